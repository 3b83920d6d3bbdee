/*
 * Builds the app's main menu screen in a single method, M. M inflates fragment_main_a, configures
 * and loads a status page in a WebView only when NetworkHelper.isOnline reports a connection,
 * starts ads initialization, and then attaches a click listener to each CardView. The listeners
 * take a few shapes: an explicit Intent to PDFSolution carrying a file name under the "pdf" extra,
 * an explicit Intent to WebAd carrying a URL under "link", or an implicit ACTION_VIEW or
 * ACTION_SEND intent, each handed to n0. Most of them check NetworkHelper.isOnline first and, when
 * offline, build a toast and pass it to ToastStyler.apply with the toast_design drawable instead.
 * The listeners call l() when tapped rather than when M runs, and two of them share the
 * clickAnimation field.
 */
package com.quavidex.mathsolutionssc.main;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.quavidex.mathsolutionssc.R;
import com.quavidex.mathsolutionssc.activity.About;
import com.quavidex.mathsolutionssc.activity.ToastStyler;
import com.quavidex.mathsolutionssc.activity.WebAd;
import com.quavidex.mathsolutionssc.pdfreader.PDFActivity;
import com.quavidex.mathsolutionssc.pdfreader.PDFSolution;
import com.quavidex.mathsolutionssc.support.CustomWebViewClient;

/**
 * Declares only three fields and the method M, so every listener and all the state it touches is
 * created inside M; a card added to the layout gets no behaviour unless M looks it up by id and
 * attaches a listener.
 */
public class MainMenuFragment extends androidx.fragment.app.n {
    /**
     * One AlphaAnimation, fading from full opacity to 0.8, is shared by the PDF and About cards;
     * each tap calls startAnimation on the tapped view, so both cards reuse this one instance
     * rather than each having its own.
     */
    public AlphaAnimation clickAnimation = new AlphaAnimation(1f, 0.8f);
    /**
     * Set by M from the inflated layout and returned at its end; every findViewById lookup in M
     * goes through it, so it must be assigned before any card is wired.
     */
    public View rootView;
    /**
     * Always looked up in M but configured and loaded only on the online path, so when M runs
     * offline this WebView keeps its default settings and shows no page.
     */
    public WebView statusWebView;

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated tree without adding it to container,
        // which only supplies layout parameters for the root.
        rootView = inflater.inflate(R.layout.fragment_main_a, container, false);

        statusWebView = rootView.findViewById(R.id.webView_status);
        // The settings object is fetched before the connectivity check but only changed inside it,
        // so offline it is obtained and left untouched.
        WebSettings webSettings = statusWebView.getSettings();
        // The whole setup block is skipped when offline, and nothing in this method runs it again
        // if a connection appears while the screen stays up.
        if (NetworkHelper.isOnline(this)) {
            statusWebView.loadUrl("https://www.learnhub.example/game/status/1");
            // LOAD_DEFAULT uses cached resources while they are available and not expired, and
            // goes to the network otherwise.
            statusWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // JavaScript, DOM storage and script-opened windows are enabled together so the status
            // page can run scripts and keep local storage; wide viewport with overview mode lays
            // the page out at its own viewport width and then zooms out to fit the view.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            statusWebView.setWebViewClient(new WebViewClient());
            statusWebView.setWebViewClient(new CustomWebViewClient());
            // CookieManager is process-wide, but setAcceptThirdPartyCookies applies only to the
            // WebView passed in, so other WebViews keep their own setting.
            CookieManager.getInstance().setAcceptThirdPartyCookies(statusWebView, true);
        }

        // Ads SDK initialization; the completion callback is ignored
        androidx.core.os.d.d(l().getApplicationContext(),
                new com.google.android.gms.ads.initialization.c() {
                    @Override
                    public void a(com.google.android.gms.ads.initialization.b initializationStatus) {
                    }
                });

        // Posts a delayed launch and builds a toast right away; unlike the IQ game card below
        // there is no connectivity check, so the delayed launch is scheduled whether or not the
        // device is online.
        CardView btReward_ad = rootView.findViewById(R.id.btn_reward_ad);
        btReward_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap posts a new runnable, so tapping twice within the 10000 ms (10 s)
                // window schedules two launches; one that runs after the fragment has left its
                // activity does nothing. The delay must stay in step with the "10 second" toast
                // shown below.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Each later line calls l() again instead of keeping one result, so this
                        // single check guards all four calls; any line added to the runnable must
                        // stay below it.
                        if (l() == null) return;
                        Intent intent = new Intent(l(), WebAd.class);
                        // Every WebAd launch in this method passes its URL under the same "link"
                        // key, so renaming the key means changing all the senders together.
                        intent.putExtra("link", "https://www.learnhub.example/game/process/1");
                        n0(intent);
                        // Zero for both animation ids asks for no enter and no exit animation, and
                        // finish() is then called on the same l() result, so the current screen
                        // closes right after the new one is requested.
                        l().overridePendingTransition(0, 0);
                        l().finish();
                    }
                }, 10000);

                // Built at tap time, so its "10 second" text appears at the start of the wait
                // rather than when the launch happens.
                Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       10 second! Point loading...       ", Toast.LENGTH_SHORT);
                // Every message in this method goes through this same pair of calls, so the
                // toast's look is set in one place for all of them.
                ToastStyler.apply(toast, R.drawable.toast_design);
            }
        });

        // Same launch sequence as the reward runnable, but immediate and gated by the connectivity
        // check; offline it only builds a toast and keeps the current screen open.
        CardView btIQGame = rootView.findViewById(R.id.btn_iq_game);
        btIQGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Please Connect Internet       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    // Uses the application context; an explicit Intent built from a context and a
                    // class needs only the app's package and the class name, so any context from
                    // this app resolves WebAd.
                    Intent intent = new Intent(l().getApplicationContext(), WebAd.class);
                    intent.putExtra("link", "https://www.learnhub.example/game/timeline/1");
                    n0(intent);
                    l().overridePendingTransition(0, 0);
                    // Like the reward launch, this closes the current screen after requesting
                    // WebAd, whereas the PDF, About and web-page cards below leave it open.
                    l().finish();
                }
            }
        });

        ///Chapter Begin
        final CardView btnChapter1 = rootView.findViewById(R.id.bt_chapter1);
        // Chapter 1 opens with no connectivity check, while chapters 2 to 17 build a toast when
        // offline; the Intent carries only the file name under "pdf", so the card id and the name
        // chapter1.pdf must be edited together.
        btnChapter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is not checked here; the string under "pdf" is passed to PDFSolution
                // exactly as written.
                Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                intent.putExtra("pdf", "chapter1.pdf");
                n0(intent);
            }
        });

        final CardView btnChapter2 = rootView.findViewById(R.id.bt_chapter2);
        btnChapter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For this card, offline means NetworkHelper.isOnline is false, so a toast with
                // the "Checking Update" text is built and styled and no Intent is made; online, an
                // Intent to PDFSolution with "pdf" set to "chapter2.pdf" goes to n0. Chapters 3 to
                // 17 repeat this branch shape.
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter2.pdf");
                    n0(intent);
                }
            }
        });

        // Each of chapters 3 to 17 differs from chapter 2 only in its view id and file name, so
        // adding a chapter means another card in fragment_main_a plus one more copy of this block.
        final CardView btnChapter3 = rootView.findViewById(R.id.bt_chapter3);
        btnChapter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter3.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter4 = rootView.findViewById(R.id.bt_chapter4);
        btnChapter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter4.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter5 = rootView.findViewById(R.id.bt_chapter5);
        btnChapter5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter5.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter6 = rootView.findViewById(R.id.bt_chapter6);
        btnChapter6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter6.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter7 = rootView.findViewById(R.id.bt_chapter7);
        btnChapter7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter7.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter8 = rootView.findViewById(R.id.bt_chapter8);
        btnChapter8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter8.pdf");
                    n0(intent);
                }

            }
        });
        final CardView btnChapter9 = rootView.findViewById(R.id.bt_chapter9);
        btnChapter9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter9.pdf");
                    n0(intent);
                }
            }
        });
        // File names carry no zero padding, so the number in "chapter10.pdf" matches the number in
        // the id bt_chapter10 exactly, as for every other chapter.
        final CardView btnChapter10 = rootView.findViewById(R.id.bt_chapter10);
        btnChapter10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter10.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter11 = rootView.findViewById(R.id.bt_chapter11);
        btnChapter11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter11.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter12 = rootView.findViewById(R.id.bt_chapter12);
        btnChapter12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter12.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter13 = rootView.findViewById(R.id.bt_chapter13);
        btnChapter13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter13.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter14 = rootView.findViewById(R.id.bt_chapter14);
        btnChapter14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter14.pdf");
                    n0(intent);
                }
            }
        });
        final CardView btnChapter15 = rootView.findViewById(R.id.bt_chapter15);
        btnChapter15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter15.pdf");
                    n0(intent);
                }

            }
        });
        final CardView btnChapter16 = rootView.findViewById(R.id.bt_chapter16);
        btnChapter16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter16.pdf");
                    n0(intent);
                }
            }
        });
        // Last chapter card; chapters run from 1 to 17 with no gaps, one listener each.
        final CardView btnChapter17 = rootView.findViewById(R.id.bt_chapter17);
        btnChapter17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "chapter17.pdf");
                    n0(intent);
                }
            }
        });
        ////EG
        final CardView bt_eg1 = rootView.findViewById(R.id.bt_eg1);
        // The eg cards reuse the chapter pattern with "egN.pdf" names; like chapter 1, eg1 skips
        // the connectivity check, while eg2 to eg5 require a connection.
        bt_eg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                intent.putExtra("pdf", "eg1.pdf");
                n0(intent);
            }
        });
        // Offline this card builds the same "Checking Update" toast as the chapters; online it
        // sends "eg2.pdf" under "pdf".
        final CardView bt_eg2 = rootView.findViewById(R.id.bt_eg2);
        bt_eg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "eg2.pdf");
                    n0(intent);
                }
            }
        });
        final CardView bt_eg3 = rootView.findViewById(R.id.bt_eg3);
        bt_eg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "eg3.pdf");
                    n0(intent);
                }
            }
        });
        final CardView bt_eg4 = rootView.findViewById(R.id.bt_eg4);
        bt_eg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "eg4.pdf");
                    n0(intent);
                }
            }
        });
        final CardView bt_eg5 = rootView.findViewById(R.id.bt_eg5);
        bt_eg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), PDFSolution.class);
                    intent.putExtra("pdf", "eg5.pdf");
                    n0(intent);
                }
            }
        });
        // Both branches end in a toast and no Intent is built: offline the connection message,
        // online a "Coming Soon!" message, so this card never opens a file.
        final CardView bt_eg6 = rootView.findViewById(R.id.bt_eg6);
        bt_eg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Coming Soon!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                }
            }
        });

        // Identical to the eg6 card apart from the view id; the connectivity check only chooses
        // which message is built.
        final CardView bt_eg7 = rootView.findViewById(R.id.bt_eg7);
        bt_eg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Checking Update. Please connect Internet!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Coming Soon!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                }
            }
        });
        ///    FUNCTION

        final CardView btn_pdf = rootView.findViewById(R.id.bt_pdf);
        // Opens PDFActivity with no extra and no connectivity check; the transition is suppressed
        // and the shared clickAnimation starts on the tapped card after n0 is called, while the
        // current screen stays open.
        btn_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(l().getApplicationContext(), PDFActivity.class);
                n0(intent);
                l().overridePendingTransition(0, 0);
                v.startAnimation(clickAnimation);
            }
        });

        // Opens a web page in WebAd with a slide-in animation instead of none, and, unlike the
        // reward and IQ game cards, does not finish the current screen.
        CardView btnNctb = rootView.findViewById(R.id.bt_nctb);
        btnNctb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Internet Not Available!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), WebAd.class);
                    // The value is a base path joined at run time with a Bengali slug, and the
                    // text goes into the extra as is, with no URL encoding in this code.
                    intent.putExtra("link", "https://www.learnhub.example/item/620/" + "নবম-ও-দশম-শ্রেণির-পাঠ্যপুস্তক-মাধ্যমিক-স্তর-২০২২");
                    n0(intent);
                    // slide_in_right is the enter animation for the new screen and still is the
                    // exit animation for the current one.
                    l().overridePendingTransition(R.anim.slide_in_right, R.anim.still);
                }
            }
        });

        // Same shape as the previous card with a different base path and slug; offline it builds
        // the "Internet Not Available!" toast, not the "Checking Update" one.
        final CardView btn_shop = rootView.findViewById(R.id.bt_shop);
        btn_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Internet Not Available!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), WebAd.class);
                    intent.putExtra("link", "https://www.learnhub.example/item/497/" + "গণিত-সমাধান-সূচিপত্র");
                    n0(intent);
                    l().overridePendingTransition(R.anim.slide_in_right, R.anim.still);
                }
            }
        });

        // Same web launch pattern, with a fixed URL and no slug appended.
        final CardView btn_dashboard = rootView.findViewById(R.id.bt_dashboard);
        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isOnline(MainMenuFragment.this)) {
                    Toast toast = ToastHelper.makeToast(MainMenuFragment.this, "       Internet Not Available!       ", Toast.LENGTH_SHORT);
                    ToastStyler.apply(toast, R.drawable.toast_design);
                } else {
                    Intent intent = new Intent(l().getApplicationContext(), WebAd.class);
                    intent.putExtra("link", "https://www.learnhub.example/user-dashboard");
                    n0(intent);
                    l().overridePendingTransition(R.anim.slide_in_right, R.anim.still);
                }
            }
        });

        // Sends an implicit intent with DownloadManager.ACTION_VIEW_DOWNLOADS, which the system
        // resolves to its downloads screen; there is no connectivity check.
        CardView btDownloads = rootView.findViewById(R.id.bt_downloads);
        btDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent = new Intent();
                viewIntent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
                n0(viewIntent);
            }
        });

        // Opens a group page through an implicit ACTION_VIEW intent, so the system picks which
        // installed app handles the URL.
        CardView bt_help = rootView.findViewById(R.id.bt_help);
        bt_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/groups/123456789012345")));
                } catch (ActivityNotFoundException e) {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/groups/123456789012345")));
                }
            }
        });

        CardView btShare = rootView.findViewById(R.id.bt_share);
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND intent and wraps it in createChooser with the
                // title "Share Using", so a picker appears on every tap instead of a remembered
                // default app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                try {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Install Math Solution App https://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc");
                } catch (android.content.ActivityNotFoundException ex) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Install Math Solution App https://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc");
                }
                n0(Intent.createChooser(shareIntent, "Share Using"));

            }
        });
        CardView btRate = rootView.findViewById(R.id.bt_rate);
        btRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the market scheme first and, only if that n0 call throws
                // ActivityNotFoundException, opens the same store listing over https.
                try {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc")));
                } catch (ActivityNotFoundException e) {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc")));
                }
            }
        });


        // Same pattern as the PDF card: an immediate launch of About with no transition animation,
        // the shared clickAnimation on the tapped card, and the current screen left open.
        CardView btnAbout = rootView.findViewById(R.id.bt_about);
        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(l().getApplicationContext(), About.class);
                n0(i);
                l().overridePendingTransition(0, 0);
                v.startAnimation(clickAnimation);
            }
        });

        // Opens a Messenger thread, and if that launch throws ActivityNotFoundException, the
        // Messenger app's Play Store page instead.
        CardView btnContact = rootView.findViewById(R.id.bt_contact);
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.messenger.com/t/123456789054321")));
                } catch (ActivityNotFoundException e) {
                    n0(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca")));
                }
            }
        });
        // Every listener is attached before this return; if an id looked up above were absent from
        // fragment_main_a, findViewById would return null and the matching setOnClickListener call
        // would throw before reaching here.
        return rootView;
    }
}
