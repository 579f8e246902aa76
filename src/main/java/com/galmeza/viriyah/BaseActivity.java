/*
 * Forms the common base for the app's screens. onCreate locks portrait, loads preferences, dialogs
 * and common words, creates the Permissions helper, runs getExtra, then calls
 * setContentView(getLayoutId()), which wraps the subclass layout in a drawer shell with a toolbar,
 * a left icon, a navigation view and a right menu area, and finally binds ButterKnife. Subclasses
 * shape that shell through the useToolbar, useDrawerToggle and useBack hooks. Location updates
 * reach a local broadcast receiver that registerLocationChanged registers and onDestroy
 * unregisters. Permission results pass through the Permissions helper into the permissionGranted
 * and permissionDenied hooks.
 */
package com.galmeza.viriyah;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.customview.KeyboardServices;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.permission.CallbackPermission;
import com.galmeza.viriyah.permission.Permissions;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;
import com.google.android.gms.common.ConnectionResult;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate, so it is null before super.onCreate of this class has run.
     */
    public CreateDialog dialog;
    /**
     * None of these request and result codes is read in this class; they are exposed for
     * subclasses.
     */
    public static final int REQUEST_ADD_CAR = 4105;
    public static final int REQUEST_ADD_CAR_NA_EDIT_POLICY = 4106;
    public static final int REQUEST_DELETE_CAR = 4107;
    public static final int REQUEST_DELETE_SUCCESS = 4108;
    public static final int REQUEST_LERT_ROAD_SIDE = 5001;
    public static final int REQUEST_LERT_SUCCESS = 5002;
    public static final int REQUEST_PROFILE_PICTURE_EDIT = 3100;
    public static final int REQUEST_PROFILE_EDIT = 3101;
    public static final int REQUEST_LOGIN_SUCCESS = 3102;
    public static final int REQUEST_VERIRY_EMAIL = 3103;
    public static final int REQUEST_FORGOT_PASSWORD = 3104;
    public static final int RESULT_ADD_CAR_SUCCESS = 2002;
    public static final int RESULT_EDIT_CAR_SUCCESS = 2003;
    public static final int RESULT_FORGOT_SUCCESS = 2004;
    public static final int REQUEST_CHOOSE_ACCIDENT = 4103;
    public static final int REQUEST_CHOOSE_BROKEN = 4104;
    /**
     * Unlike the other codes, these two are not final, so any code can reassign them.
     */
    public static int K4K_SUCCESS = 1001;
    public static int DO_NOT_MATCHING = 1000;
    public static final int REQUEST_DRY_CLIAM_PENDING_TASK = 1006;
    public static final int REQUEST_K4K_PENDING_TASK = 1004;
    public static final int REQUEST_ISP_PENDING_TASK = 1005;


    public CustomProgressDialog progressDialog;
    /**
     * Holds the app's default SharedPreferences, loaded in onCreate.
     */
    protected SharedPreferences preferences;
    private Toolbar toolbar;
    private ImageView ivMenuLeft;
    private NavigationView navigationView;
    /**
     * Root drawer of the shell, assigned in setContentView; the shell view fields below stay null
     * until that call.
     */
    private DrawerLayout fullLayout;
    private ActionBarDrawerToggle drawerToggle;
    private FrameLayout frRight;
    private ImageView ivAlert;
    /**
     * Called from onCreate after getExtra, so the chosen layout can depend on values read from the
     * intent there.
     */
    protected abstract int getLayoutId();
    /**
     * useToolbar, useDrawerToggle and useBack are read in setContentView and setUpNavView; useBack
     * also decides whether onBackPressed does anything.
     */
    protected boolean useToolbar(){
        return true;
    }
    protected boolean useDrawerToggle(){
        return false;
    }
    protected boolean useBack(){
        return true;
    }
    public GraphWordCommon wordCommon;
    /**
     * Last known location, written by the receiver and by registerLocationChanged; it can be null
     * if the singleton has no fix yet.
     */
    public Location mLocation;
    private boolean registerLocationChanged = false;
    private ILocationCallBack locationCallBack;
    private LocationChangedReceiver locationChangedReceiver;
    public Permissions permissions;
    /**
     * Handles the two local actions registered in registerLocationChanged and runs on the main
     * thread.
     */
    private class LocationChangedReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                if(intent.getAction().equals("anywaretogo.claimdiconsumer.intent.action.LocationChanged")){
                    // The new Location is stored in mLocation before the callback fires, so the
                    // callback and the field always agree.
                    Location location = intent.getParcelableExtra("location");
                    mLocation = location;
                    if(locationCallBack != null){
                        locationCallBack.onLocationChanged(mLocation);
                    }
                }else if(intent.getAction().equals("anywaretogo.claimdiconsumer.intent.action.connectionResult")){
                    ConnectionResult result = intent.getParcelableExtra("connectionResult");
                    if(result != null){
                        if(result.getErrorCode() == 2){
                            return;
                        }
                    }
                }
            }
        }
    }
    /**
     * Hook run in onCreate before setContentView, so views are not available here.
     */
    protected void getExtra(){

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The base drawer layout is inflated with no parent. The subclass layout then goes into
        // its activity_content frame, and the whole tree becomes the content view.
        fullLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base, null, false);
        FrameLayout frameLayout = fullLayout.findViewById(R.id.activity_content);
        getLayoutInflater().inflate(layoutResID, frameLayout, true);
        super.setContentView(fullLayout);
        // The shell views are looked up only after super.setContentView, because findViewById
        // searches the installed content.
        toolbar = findViewById(R.id.toolbar);
        ivMenuLeft = findViewById(R.id.iv_menu_left);
        navigationView = findViewById(R.id.navigationView);
        frRight = findViewById(R.id.fr_right);
        ivAlert = findViewById(R.id.iv_alert_verify_in_hamburger);

        if(useToolbar()){
            setSupportActionBar(toolbar);
        }else{
            // The toolbar is hidden rather than removed, so the left icon and title views inside
            // it still resolve.
            toolbar.setVisibility(View.GONE);
        }
        setUpNavView();
    }

    /**
     * Three modes. With a drawer toggle, the left icon opens the drawer. With a toolbar, the
     * drawer is locked closed and the left icon can act as back. Otherwise the drawer is only
     * locked.
     */
    protected void setUpNavView() {
        if(useDrawerToggle()){
            drawerToggle = new ActionBarDrawerToggle(this, fullLayout, toolbar, R.string.nav_drawer_opened, R.string.nav_drawer_closed);
            fullLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
            // The toggle's own indicator is turned off after syncState; the custom left icon opens
            // the drawer instead.
            drawerToggle.setDrawerIndicatorEnabled(false);
            menuLeft(R.drawable.ic_hmbrger, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullLayout.openDrawer(Gravity.START);
                }
            });
        }else if(useToolbar() && getSupportActionBar() != null) {
            fullLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            navigationView.setVisibility(View.GONE);
            // Home-as-up is turned off so the custom left icon is the only back control in the
            // toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if(useBack()){
                menuLeft(R.drawable.ic_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackMenu();
                    }
                });
            }
        }else{
            fullLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen built on this class is forced to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        progressDialog = new CustomProgressDialog(this);
        dialog = new CreateDialog(this);

        wordCommon = Language.getInstance(this).getWordCommon();

        // Permissions is created before getExtra and the layout, so subclass hooks called later in
        // onCreate can already use it.
        initCheckPermissions();
        getExtra();
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views exist only once the shell
        // and subclass layout are installed.
        ButterKnife.bind(this);
        setTitle("");
    }
    /**
     * Wraps Permissions results: a granted location request starts the location singleton's
     * updates, and only then is the subclass hook called.
     */
    private void initCheckPermissions() {
        permissions = new Permissions(this);
        permissions.addCallbackPermission(new CallbackPermission() {
            @Override
            public void onPermissionGranted(int requestCode) {
                // location permission request
                if(requestCode == Permissions.REQUEST_CODE_LOCATION){
                    LocationSingleton.getInstance().startLocationUpdates();
                }
                BaseActivity.this.permissionGranted(requestCode);
            }

            @Override
            public void onPermissionDenied(int requestCode) {
                BaseActivity.this.permissionDenied(requestCode);
            }
        });
    }
    /**
     * No-op hooks; subclasses override them to react to a permission result for a given request
     * code.
     */
    protected void permissionDenied(int requestCode){

    }
    protected void permissionGranted(int requestCode){

    }
    public void setColorToolbar(int colorBackground){
        toolbar.setBackgroundColor(Utils.getColor(BaseActivity.this,colorBackground));
    }
    /**
     * The alert icon's visibility is the only notify state; isShowNotify reads it back. All three
     * methods need setContentView to have run.
     */
    public void showNotify(){
        ivAlert.setVisibility(View.VISIBLE);
    }
    public void hideNotify(){
        ivAlert.setVisibility(View.GONE);
    }
    public boolean isShowNotify(){
        return (ivAlert.getVisibility() == View.VISIBLE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a receiver created by registerLocationChanged exists to unregister; without one,
        // nothing is done.
        if(locationChangedReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(locationChangedReceiver);
        }
    }

    public void closeNavigationView(){
        // Posting defers the close to the drawer's message queue, so it can be called from inside
        // a click or before layout completes.
        fullLayout.post(new Runnable() {
            @Override
            public void run() {
                fullLayout.closeDrawers();
            }
        });
    }

    /**
     * Replaces both the icon and the click handler of the left toolbar image, so the last call
     * wins.
     */
    private void menuLeft(@DrawableRes int iconResId,View.OnClickListener onClickListener){
        ivMenuLeft.setImageResource(iconResId);
        ivMenuLeft.setOnClickListener(onClickListener);
    }
    /**
     * Does nothing without location permission or with a null callback. Otherwise it registers for
     * both local actions and at once delivers the singleton's current location, which may be null,
     * before any broadcast arrives.
     */
    protected void registerLocationChanged(ILocationCallBack callBack){
        if(permissions.checkPermissionsLocation()){
            if(callBack != null){
                registerLocationChanged = true;
                locationCallBack = callBack;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("anywaretogo.claimdiconsumer.intent.action.LocationChanged");
                intentFilter.addAction("anywaretogo.claimdiconsumer.intent.action.connectionResult");
                locationChangedReceiver = new LocationChangedReceiver();
                LocalBroadcastManager.getInstance(this).registerReceiver(locationChangedReceiver, intentFilter);
                mLocation = LocationSingleton.getInstance().getLocation();
                if(locationCallBack != null){
                    locationCallBack.onLocationChanged(mLocation);
                }
            }
        }
    }

    /**
     * Default action of the toolbar back icon: finishes with RESULT_CANCELED. Subclasses can
     * override it.
     */
    protected void onBackMenu(){
        setResult(RESULT_CANCELED);
        finish();
    }
    /**
     * A null or empty title leaves the current tv_title text unchanged.
     */
    public void setTitle(String title){
        if(title != null && !title.isEmpty())
        {
            TextView tv = findViewById(R.id.tv_title);
            tv.setText(title);
        }
    }
    /**
     * A null view hides the right area but keeps its existing children. Each non-null view is
     * appended, so repeated calls stack views. A null listener keeps any earlier frame listener.
     */
    public void addMenuRight(View view, View.OnClickListener onClickListener) {
        if(view == null){
            frRight.setVisibility(View.GONE);
            return;
        }
        frRight.setVisibility(View.VISIBLE);
        frRight.addView(view);
        if(onClickListener != null)
        {
            frRight.setOnClickListener(onClickListener);
        }
    }
    /**
     * Builds an item_menu row from the text and icon, where an imageRes of 0 hides the icon. It
     * appends the row to the right area and sets the listener on the whole frame. Any exception
     * during this ends the call silently.
     */
    public void addMenuRight(String text , int imageRes, View.OnClickListener onClickListener) {

        try{
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.item_menu, null);

            TextView tv = linearLayout.findViewById(R.id.tv_title_menu);
            ImageView iv = linearLayout.findViewById(R.id.iv_title_menu);

            tv.setText(text);
            if(imageRes == 0){
                iv.setVisibility(View.GONE);
            }else{
                iv.setImageResource(imageRes);
            }

            frRight.setVisibility(View.VISIBLE);
            frRight.addView(linearLayout);

            if(onClickListener != null)
            {
                frRight.setOnClickListener(onClickListener);
            }
        }catch (Exception e){

        }

    }

    /**
     * Removes only the child views; the frame's visibility and click listener stay as they were.
     */
    public void removeMenuRight(){
        frRight.removeAllViews();
    }



    public String stringNotNull(String result)
    {
        return Utils.stringNotNull(result);
    }
    public boolean isNotNull(String result){
        return Utils.isNotNull(result);
    }
    @Override
    public void onBackPressed() {
        // When useBack is false, the system back press is ignored and the activity stays open.
        if(useBack()){
            super.onBackPressed();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permssions, int[] grantResults) {
        // Forwards the results to the Permissions helper, which calls the callback set up in
        // initCheckPermissions.
        if (permissions != null) {
            permissions.onRequestPermissionsResult(requestCode, permssions, grantResults);
        }
    }
    /**
     * Hides the given layout while the keyboard is shown. On close it is shown again only if the
     * shown flag was set, so a close event with no prior show leaves it as it is.
     */
    public void initKeyboardServices(RelativeLayout view, final View layout){
        final KeyboardServices keyboardServices = new KeyboardServices(this);
        keyboardServices.register(view, new KeyboardServices.OnKeyboardChanged() {
            @Override
            public void onShown() {
                Logger.logInfo("shown");
                keyboardServices.setShownKeyboard(true);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClosed() {
                Logger.logInfo("close");
                if(keyboardServices.isShownKeyboard()){
                    layout.setVisibility(View.VISIBLE);
                }
                keyboardServices.setShownKeyboard(false);
            }
        });
    }
}
