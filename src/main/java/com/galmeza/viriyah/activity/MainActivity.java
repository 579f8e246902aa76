/*
 * Hosts a navigation drawer and swaps pages into one fragment container, keyed by string tags,
 * with mStacks caching one fragment per tag. onCreate loads the localized word sets, opens the
 * inspection page, wires the drawer menu, logout, language spinner and profile, fetches account
 * info, and registers for location updates and two broadcasts before routing any pending push
 * notification. A page change usually calls setHeaderFragment for the title and right toolbar
 * button, then openPageFragment, which builds or reuses the fragment and hands it to pushFragments
 * to commit. Two flags, one for email verification and one for push badges, combine into the
 * indicator on the drawer toggle.
 */
package com.galmeza.viriyah.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.account.ProfileActivity;
import com.galmeza.viriyah.activity.inspection.ISPActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.fragment.HomeFragment;
import com.galmeza.viriyah.fragment.ISPMainFragment;
import com.galmeza.viriyah.fragment.WebViewFragment;
import com.galmeza.viriyah.fragment.car.InfoCar;
import com.galmeza.viriyah.fragment.help.MainHelpFragment;
import com.galmeza.viriyah.fragment.statustask.MainStatusTask;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.UrlManager;
import com.galmeza.viriyah.push.PushMessagingService;
import com.galmeza.viriyah.push.manage.PushData;
import com.galmeza.viriyah.push.manage.PushNotificationManage;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.realm.database.DryClaimDB;
import com.galmeza.viriyah.realm.database.InspectionDB;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.spinner.SpinnerLanguage;
import com.galmeza.viriyah.utils.ImageUtils;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

public class MainActivity extends BaseActivity {
    /**
     * Each tag serves as the key in mStacks, the fragment manager tag and a case label in
     * setHeaderFragment and openPageFragment; TAG_HOME has no case in setHeaderFragment, so
     * opening it leaves the title and buttons unchanged.
     */
    public static final String TAG_MAIN_ISP = "main_isp";
    public static final String TAG_STATUS_TASK = "status_task";
    private static final String TAG_PROMOTION = "promotion";
    private static final String TAG_INFO_CAR = "infocar";
    private static final String TAG_HELP = "help";
    private static final String TAG_ABOUT = "about";
    private static final String TAG_HOME = "home";

    /**
     * Tag of the last pushed page, looked up with findFragmentByTag to reach the visible fragment;
     * it starts empty so the first push never matches it.
     */
    private String currentTab = "";
    private MainActivityView viewRoot;
    /**
     * A missing key or a null value makes openPageFragment build a fresh instance, so putting null
     * for a tag forces the page to be rebuilt on its next open.
     */
    private HashMap<String, Fragment> mStacks = new HashMap<>();
    /**
     * The hamburger indicator shows while either flag is true; checkVerifyEmail sets the first and
     * checkTaskStatusPushNotificationAlert sets the second.
     */
    private boolean isNotifyEmail = false,isNotifyPush = false;
    private GraphWordMain wordMain;
    private GraphWordUser wordUser;
    private GraphWordISP wordISP;
    NotificationReceiver notificationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewRoot = new MainActivityView(this);
        // The word sets must be loaded before the setTitle and setHeaderFragment calls below,
        // which read from them.
        wordMain = Language.getInstance(this).getWordMain();
        wordUser = Language.getInstance(this).getWordUser();
        wordISP = Language.getInstance(this).getWordIsp();
        setTitle(wordMain.getMenuTaskInspection());
        // Clearing the cached entry makes openPageFragment build a new ISPMainFragment; with a
        // null bundle its task id and edit flag are both null.
        mStacks.put(TAG_MAIN_ISP, null);
        openPageWithBundle(TAG_MAIN_ISP, null);
        setHeaderFragment(TAG_MAIN_ISP);

        viewRoot.initMenuLeft(viewRoot.getMenuList(), menuItemClicked);
        viewRoot.addTextVersion();
        addLogoutClicked();
        addChangeLanguage();
        addProfileClicked();
        getAccountInfo();
        // Location updates reach only a visible HomeFragment; while any other page is shown they
        // are dropped.
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTab);
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    if (homeFragment != null) {
                        homeFragment.onLocationChange(location);
                    }
                }
            }
        });
        regisNotification();
        // This may finish the activity and jump to the splash screen when no user id is stored, so
        // it runs after all setup above.
        checkOnClickPushNotification();
    }

    /**
     * Both custom actions are handled by NotificationReceiver: the notification action refreshes
     * the task badge, and the add_new_car action reloads cars on a visible HomeFragment.
     */
    private void regisNotification() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("anywaretogo.claimdiconsumer.intent.action.notification");
        filter.addAction("anywaretogo.claimdiconsumer.intent.action.add_new_car");
        notificationReceiver = new NotificationReceiver();
        registerReceiver(notificationReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in regisNotification; the null check skips
        // unregistering when registration never happened.
        if (notificationReceiver != null) {
            unregisterReceiver(notificationReceiver);
        }
    }

    @Override
    protected boolean useDrawerToggle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Initializes the Facebook SDK as a side effect of supplying the layout resource, ahead of
        // the LoginManager call in clearData.
        FacebookSdk.sdkInitialize(this);
        return R.layout.activity_main;
    }

    // Without a stored user id, go back to the splash screen; otherwise handle a pending push.
    private void checkOnClickPushNotification() {
        if(preferences.getString("viriyah_claim_id_sdk_user_id_v2", "").equals("")){
            Intent intent = new Intent(this, SplashScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else {
            // Launch extras take priority and are stored in PushNotificationManage; without extras
            // a previously stored push is used. If extras exist but hold no "push_data", pushData
            // becomes null and null is stored.
            PushData pushData = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                pushData = bundle.getParcelable("push_data");
                PushNotificationManage.getInstance(this).setPushData(pushData);
            } else {
                pushData = PushNotificationManage.getInstance(this).getPushData();
            }

            if (pushData != null) {
                PushMessagingService.PushType pushType = pushData.getPushType();
                String taskId = pushData.getTaskId();
                String type = pushData.getType();
                // Inspection pushes of the EditTask type open ISPActivity in edit mode for that
                // task, other Inspection pushes and NA pushes open the status page, and any other
                // type does nothing; in each case the stored push is cleared afterwards so it is
                // not replayed.
                switch (pushType) {
                    case Inspection:

                        if (type.equals(PushMessagingService.TaskType.EditTask.getCode())) {
                            Intent intent = new Intent(this, ISPActivity.class);
                            intent.putExtra("task_id", taskId);
                            intent.putExtra("edit_mode", true);
                            startActivity(intent);
                        } else {
                            setHeaderFragment(TAG_STATUS_TASK);
                            openPage(TAG_STATUS_TASK);
                        }

                        break;
                    case NA:
                        setHeaderFragment(TAG_STATUS_TASK);
                        openPage(TAG_STATUS_TASK);
                        break;
                }
                PushNotificationManage.getInstance(this).clearPushData();
            }
        }
    }


    /**
     * Sets the toolbar title from the localized words; the inspection page gets the Next button
     * and the other listed pages get the Home button, while an unlisted tag changes nothing.
     */
    public void setHeaderFragment(String headerFragment) {
        switch (headerFragment) {
            case TAG_MAIN_ISP:
                setTitle(wordISP.getTitleInspection());
                addMenuRight();
                break;
            case TAG_STATUS_TASK:
                // The two localized words are joined with one space, e.g. "My task" and
                // "Inspection" give "My task Inspection".
                setTitle(wordUser.getMenuMyTask() + " " + wordMain.getMenuTaskInspection());
                addMenuHome();
                break;
            case TAG_PROMOTION:
                setTitle(wordUser.getMenuPromotion());
                addMenuHome();
                break;
            case TAG_INFO_CAR:
                setTitle(wordUser.getMenuMyCar());
                addMenuHome();
                break;
            case TAG_ABOUT:
                setTitle(wordUser.getMenuAboutUs());
                addMenuHome();
                break;
            case TAG_HELP:
                setTitle(wordUser.getMenuHelp());
                addMenuHome();
                break;

        }
    }

    /**
     * With addToStack true the fragment is recorded in mStacks and always committed; with false
     * the commit happens only when the tag differs from currentTab, so reopening the current page
     * from the cache is a no-op. For example, with currentTab "status_task" and a cached status
     * page, choosing it again reaches here with false and returns without a transaction.
     */
    public void pushFragments(String tag, Fragment fragment, boolean addToStack) {
        if (addToStack) {
            mStacks.put(tag, fragment);
        }
        if (!currentTab.equals(tag) || addToStack) {
            if (isFinishing()) {
                return;
            }
            // currentTab is updated even when the fragment is already added and no replace
            // follows.
            currentTab = tag;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                ft.replace(R.id.fragment_container, fragment, tag);
                ft.addToBackStack(null);
                // commitAllowingStateLoss lets the replace go through after the activity has saved
                // its state, as can happen when a page is opened from an async callback, at the
                // cost of that state possibly being lost.
                ft.commitAllowingStateLoss();
            }
        }
    }

    public void openPageWithBundle(String tag, Bundle bundle) {
        openPageFragment(tag, bundle);
    }

    public void openPage(String tag) {
        openPageFragment(tag, null);
    }

    /**
     * The bundle is read only for TAG_MAIN_ISP. An uncached tag gets a new fragment pushed with
     * addToStack true; a cached tag gets its right toolbar button reset and the cached instance
     * pushed with addToStack false.
     */
    public void openPageFragment(String tag, Bundle bundle) {
        if (mStacks.get(tag) == null) {
            if (tag.equals(TAG_HOME)) {
                pushFragments(tag, new HomeFragment(), true);
            } else if (tag.equals(TAG_INFO_CAR)) {
                pushFragments(tag, new InfoCar(), true);
            } else if (tag.equals(TAG_PROMOTION)) {
                pushFragments(tag, WebViewFragment.newInstance(UrlManager.getInstance(this).getPromotion()), true);
            } else if (tag.equals(TAG_STATUS_TASK)) {
                pushFragments(tag, new MainStatusTask(), true);
            } else if (tag.equals(TAG_ABOUT)) {
                pushFragments(tag, WebViewFragment.newInstance(UrlManager.getInstance(this).getAboutUs()), true);
            } else if (tag.equals(TAG_HELP)) {
                pushFragments(tag, new MainHelpFragment(), true);
            } else if (tag.equals(TAG_MAIN_ISP)) {
                setHeaderFragment(TAG_MAIN_ISP);
                // A null bundle yields null for both values, while a bundle lacking the keys
                // yields "" and false, so ISPMainFragment can receive either form.
                String taskId = (bundle == null) ? null : bundle.getString("task_id", "");
                Boolean isEditMode = (bundle == null) ? null : Boolean.valueOf(bundle.getBoolean("edit_mode", false));
                pushFragments(tag, ISPMainFragment.newInstance(taskId, isEditMode), true);
            }
        } else {
            if (tag.equals(TAG_MAIN_ISP)) {
                removeMenuRight();
                addMenuRight();
            } else {
                addMenuHome();
            }
            pushFragments(tag, mStacks.get(tag), false);
        }
    }

    /**
     * Items are matched by their drawable id rather than their position, so the menu order can
     * change without breaking the dispatch; an item with an unlisted drawable only closes the
     * drawer.
     */
    ICustomItemClickedListener menuItemClicked = new ICustomItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            closeNavigationView();
            int drawable = viewRoot.mMenu.get(position).getDrawable();
            switch (drawable) {
                case R.drawable.ic_home_menu:
                    // Clearing the cache makes the home item always open a fresh inspection page
                    // instead of the cached one.
                    mStacks.put(TAG_MAIN_ISP, null);
                    setTitle(wordMain.getMenuTaskInspection());
                    openPageWithBundle(TAG_MAIN_ISP, null);
                    setHeaderFragment(TAG_MAIN_ISP);
                    break;
                case R.drawable.ic_menu_statusjob:
                    setHeaderFragment(TAG_STATUS_TASK);
                    openPage(TAG_STATUS_TASK);
                    break;
                case R.drawable.ic_menu_promotion:
                    setHeaderFragment(TAG_PROMOTION);
                    openPage(TAG_PROMOTION);
                    break;
                case R.drawable.ic_menu_carprofile:
                    setHeaderFragment(TAG_INFO_CAR);
                    openPage(TAG_INFO_CAR);
                    break;
                case R.drawable.ic_menu_about:
                    setHeaderFragment(TAG_ABOUT);
                    openPage(TAG_ABOUT);
                    break;
                case R.drawable.ic_menu_help:
                    setHeaderFragment(TAG_HELP);
                    openPage(TAG_HELP);
                    break;
            }
        }
    };

    /**
     * Shows a Yes/No confirmation. No only dismisses it. Yes sends a sign-out with the current
     * Firebase token. On success it wipes local data and the stored account and restarts at the
     * splash screen; on failure the error is shown and local data is kept.
     */
    private void addLogoutClicked() {
        viewRoot.tvLogout.setText(wordUser.getBtnLogout());
        viewRoot.lnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GraphWordCommon wordCommon = Language.getInstance(MainActivity.this).getWordCommon();
                final CreateDialog createDialog = new CreateDialog(MainActivity.this);
                createDialog.alert2Button(wordCommon.getLbConfirmSignOut(),
                        wordCommon.getBtnNo(),
                        wordCommon.getBtnYes(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                progressDialog.show();
                                AccountModel accountModel = new AccountModel(MainActivity.this);
                                String token = FirebaseInstanceId.getInstance().getToken();
                                accountModel.signOut(token, new com.galmeza.consumerlibrary.Callback() {
                                    @Override
                                    public void onSuccess(ClaimDiMessage message) {
                                        progressDialog.dismiss();
                                        dialog.dismiss();
                                        clearData();
                                        // Runs only once the sign-out request has succeeded.
                                        AccountDB accountDB = new AccountDB();
                                        accountDB.clearAccount();
                                        Intent intent = new Intent(MainActivity.this, SplashScreen.class);
                                        // CLEAR_TOP with NEW_TASK, followed by finish(), keeps
                                        // this activity from remaining under the splash screen
                                        // after logout.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MainActivity.this.startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(ClaimDiMessage message) {
                                        progressDialog.dismiss();
                                        dialog.dismiss();
                                        createDialog.alert(message);
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Logs out of Facebook, removes the stored user ids, the sync markers and the chosen language
     * code, clears the cached language words, and deletes stored inspections, dry claims and task
     * pictures; apply() writes the preference removals asynchronously.
     */
    private void clearData() {
        LoginManager.getInstance().logOut();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("viriyah_claim_id_sdk_user_fb_id_v2");
        editor.remove("viriyah_claim_id_sdk_user_id_v2");
        editor.remove("pref_sync_master_data");
        editor.remove("viriyah_pref_sync_master_data_languages");
        editor.remove("viriyah_pref_sync_word_languages");
        editor.remove("viriyah_PREF_SYNC_BRANCH_CODE");
        editor.remove("viriyah_PREF_SYNC_AGENT_CODE");
        editor.apply();
        Language.getInstance(this).clear();
        InspectionDB inspectionDB = new InspectionDB();
        inspectionDB.delete();
        DryClaimDB dryClaimDB = new DryClaimDB();
        dryClaimDB.delete();
        TaskPictureDB taskPictureDB = new TaskPictureDB();
        taskPictureDB.deletePictures();
    }

    /**
     * Both the avatar and the profile row launch ProfileActivity with request code 3100, which
     * onActivityResult uses to refresh the header from AccountDB.
     */
    private void addProfileClicked() {
        viewRoot.tvProfile.setText(wordUser.getBtnProfile());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeNavigationView();
                Intent intent = new Intent(MainActivity.this, ProfileActivity.class);
                startActivityForResult(intent, 3100);
            }
        };
        viewRoot.ivProfile.setOnClickListener(onClickListener);
        viewRoot.lnProfile.setOnClickListener(onClickListener);
    }

    private void addChangeLanguage() {
        // Choosing a language stores its code, drops the master-data and word sync markers so they
        // no longer count as synced, clears the cached words, re-subscribes the push token and
        // restarts from the splash screen.
        SpinnerLanguage spinnerLanguage = new SpinnerLanguage(this, viewRoot.spinnerLanguageType, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GraphLanguages languages = (GraphLanguages) viewRoot.spinnerLanguageType.getSelectedItem();
                String languagesCode = languages.getId();
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("pref_sync_master_data");
                editor.remove("viriyah_pref_sync_word_languages");
                editor.putString("viriyah_pref_sync_master_data_languages", languagesCode);
                editor.apply();
                Language.getInstance(MainActivity.this).clear();
                subscribe();
                Intent intent = new Intent(MainActivity.this, SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                MainActivity.this.startActivity(intent);
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the stored language code, falling back to "TH" when none has been stored.
        String languageCode = preferences.getString("viriyah_pref_sync_master_data_languages", "TH");
        spinnerLanguage.setSelectionSpinner(languageCode);
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, so back leaves the activity even when
        // fragment transactions were added to the back stack.
        super.onBackPressed();
        finish();
    }

    /**
     * On success it updates the verify icon, the task badge and the avatar, then saves the account
     * to AccountDB, where onActivityResult later reads it; a failure leaves everything as it was.
     */
    private void getAccountInfo() {
        AccountModel accountModel = new AccountModel(this);
        accountModel.getAccountInfo(new AccountModel.AccountCallback() {
            @Override
            public void onSuccess(GraphAccountInfo accountInfo) {
                checkVerifyEmail(accountInfo);
                checkTaskStatusPushNotificationAlert();
                ImageUtils.displayRoundedImage(MainActivity.this, viewRoot.ivProfile, accountInfo.getUserImage());
                AccountDB accountDB = new AccountDB();
                accountDB.saveAccount(accountInfo);
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
            }
        });
    }

    private void subscribe() {
        // Registers the current Firebase token with the account model; both outcomes are ignored.
        String token = FirebaseInstanceId.getInstance().getToken();
        AccountModel accountModel = new AccountModel(this);
        accountModel.subscribe(token, new com.galmeza.consumerlibrary.Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {

            }

            @Override
            public void onFailure(ClaimDiMessage message) {
            }
        });
    }

    /**
     * The icon is shown in both cases with a pass or no-pass image; only an unverified account
     * raises the email flag.
     */
    private void checkVerifyEmail(GraphAccountInfo accountInfo) {
        if (accountInfo.isVerify()) {
            isNotifyEmail = false;
            viewRoot.ivAlertVerify.setVisibility(View.VISIBLE);
            viewRoot.ivAlertVerify.setImageResource(R.drawable.ic_validate_pass);
        } else {
            isNotifyEmail = true;
            viewRoot.ivAlertVerify.setVisibility(View.VISIBLE);
            viewRoot.ivAlertVerify.setImageResource(R.drawable.ic_validate_nopass);
        }
        checkAlertOnHamburger();
    }

    /**
     * The indicator is recomputed from both flags each time either one changes, so clearing one
     * flag does not hide the indicator while the other is still set.
     */
    private void checkAlertOnHamburger(){
        if(isNotifyEmail || isNotifyPush){
            showNotify();
        }else{
            hideNotify();
        }
    }

    /**
     * A positive stored badge count raises the push flag, and the count is copied onto the
     * status-job menu item. For example, 3 sets that item's badge to 3 and shows the indicator,
     * while 0 clears it and hides the indicator unless the email is unverified. The loop stops at
     * the first matching item.
     */
    private void checkTaskStatusPushNotificationAlert(){
        int countAlert = PushNotificationManage.getInstance(MainActivity.this).getTaskStatusNotificationBadge("pref_sync_task_status_all_push_badge");
        if (countAlert > 0) {
            isNotifyPush = true;
        } else {
            isNotifyPush = false;
        }
        for (int i = 0; i < viewRoot.mMenu.size(); i++) {
            int drawable = viewRoot.mMenu.get(i).getDrawable();
            if (drawable == R.drawable.ic_menu_statusjob) {
                viewRoot.mMenu.get(i).setBadge(countAlert);
                if (viewRoot.adapter != null) {
                    viewRoot.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
        checkAlertOnHamburger();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used by addProfileClicked; the result code is not checked, so
        // the header refreshes however the profile screen closed.
        if (requestCode == 3100) {
            AccountDB accountDB = new AccountDB();
            GraphAccountInfo accountInfo = accountDB.getCurrentAccount();
            if (accountInfo != null) {
                // A missing stored account skips both the verify icon update and the avatar
                // update.
                checkVerifyEmail(accountInfo);
            }
            setImageProfile(accountInfo);
        }
    }

    /**
     * The avatar is replaced only when an account exists and its image value passes isNotNull;
     * otherwise the current image stays.
     */
    private void setImageProfile(GraphAccountInfo accountInfo) {
        if (accountInfo != null) {
            if (isNotNull(accountInfo.getUserImage())) {
                ImageUtils.displayRoundedImage(this, viewRoot.ivProfile, accountInfo.getUserImage());
            }
        }
    }

    /**
     * Replaces the right toolbar button with the Home button. A tap clears the cached inspection
     * page and opens a new one; openPageFragment then calls setHeaderFragment, which sets the
     * inspection title and swaps this button for the Next button.
     */
    private void addMenuHome() {
        removeMenuRight();
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout btnHome = (LinearLayout) layoutInflater.inflate(R.layout.item_menu_home, null);
        addMenuRight(btnHome, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStacks.put(TAG_MAIN_ISP, null);
                setTitle(wordMain.getTitleMain());
                openPageWithBundle(TAG_MAIN_ISP, null);
            }
        });
    }

    /**
     * Replaces the right toolbar button with the Next button; taps are forwarded to the visible
     * ISPMainFragment and ignored on any other page.
     */
    private void addMenuRight() {
        removeMenuRight();
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout btnNext = (LinearLayout) layoutInflater.inflate(R.layout.item_menu_next, null);
        ItemNextView itemNextView = new ItemNextView(this, btnNext);
        itemNextView.setCustomText(wordCommon.getBtnNext());
        addMenuRight(btnNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTab);
                if (fragment instanceof ISPMainFragment) {
                    ISPMainFragment ispMainFragment = (ISPMainFragment) fragment;
                    if (ispMainFragment != null) {
                        ispMainFragment.addMenuRight();
                    }
                }
            }
        });
    }

    /**
     * onReceive runs on the main thread, so it can update the menu badge and call into the visible
     * fragment directly.
     */
    private class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("anywaretogo.claimdiconsumer.intent.action.notification")) {
                checkTaskStatusPushNotificationAlert();
            } else if (intent != null && intent.getAction().equals("anywaretogo.claimdiconsumer.intent.action.add_new_car")) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTab);
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    if (homeFragment != null) {
                        homeFragment.getCars();
                    }
                }
            }
        }
    }

    /**
     * Only drops the cached instance so the next open of this tag builds a new fragment; it does
     * not touch fragments already in the fragment manager.
     */
    public void clearStack(String tag) {
        mStacks.put(tag, null);
    }
}
