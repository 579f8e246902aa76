/*
 * Builds the left-menu part of the main screen. It holds the bound drawer views, assembles the
 * menu entries from localized word sets and feature switches, and puts them in a vertical
 * RecyclerView. A caller takes the list from getMenuList and passes it, with a click listener, to
 * initMenuLeft. addTextVersion only touches tvVersion. The word sets are fetched once in the
 * constructor, so getMenuList always uses the language that was loaded at construction time.
 */
package com.galmeza.viriyah.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.consumerlibrary.model.AuthenticationModel;
import com.galmeza.viriyah.Config;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.adapter.MenuLeftAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.entity.Menu;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.FeatureManager;
import com.galmeza.viriyah.push.manage.PushNotificationManage;

import java.util.ArrayList;
import java.util.List;

public class MainActivityView extends BaseView {

    @BindView(R.id.rv_left_menu)
    public RecyclerView rvLeftMenu;
    @BindView(R.id.iv_profile)
    public ImageView ivProfile;
    @BindView(R.id.ln_logout)
    public LinearLayout lnLogout;
    @BindView(R.id.linear_profile)
    public LinearLayout lnProfile;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.tv_profile)
    public TextView tvProfile;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.spinner_language)
    public Spinner spinnerLanguageType;
    @BindView(R.id.iv_alert_verify)
    public ImageView ivAlertVerify;

    /**
     * Created anew by each initMenuLeft call, and the click listener is attached to the new
     * instance only after it is set on the list.
     */
    public MenuLeftAdapter adapter;
    /**
     * Replaced by a fresh list on every getMenuList call, so this field holds only the most
     * recently built menu.
     */
    public List<Menu> mMenu;
    public GraphWordUser wordUser;
    public GraphWordMain wordMain;


    public MainActivityView(Activity activity) {
        super(activity);
         wordUser = Language.getInstance(activity).getWordUser();
         wordMain = Language.getInstance(activity).getWordMain();
    }

    /**
     * Home is always the first entry. Each later entry is added only when its FeatureManager
     * switch is active, in the fixed order my car, task, promotion, about us, help. With every
     * switch off, the list has exactly one entry.
     */
    public List<Menu> getMenuList() {
        mMenu = new ArrayList<>();
        mMenu.add(new Menu(R.drawable.ic_home_menu, wordMain.getMenuHome()));

        if (FeatureManager.car_info.isActive()) {
            mMenu.add(new Menu(R.drawable.ic_menu_carprofile, wordUser.getMenuMyCar()));
        }

        if (FeatureManager.status_task.isActive()) {
            // Only the task entry carries a badge, whose count is read from the push notification
            // manager under the given preference key.
            mMenu.add(new Menu(R.drawable.ic_menu_statusjob, wordUser.getMenuMyTask(), PushNotificationManage.getInstance(activity).getTaskStatusNotificationBadge("pref_sync_task_status_all_push_badge")));
        }

        if (FeatureManager.promotion.isActive()) {
            mMenu.add(new Menu(R.drawable.ic_menu_promotion, wordUser.getMenuPromotion()));
        }
        if (FeatureManager.about_us.isActive()) {
            mMenu.add(new Menu(R.drawable.ic_menu_about, wordUser.getMenuAboutUs()));
        }
        if (FeatureManager.help.isActive()) {
            mMenu.add(new Menu(R.drawable.ic_menu_help, wordUser.getMenuHelp()));
        }
        return mMenu;
    }


    public void initMenuLeft(List<Menu> mMenu, ICustomItemClickedListener listener) {
        adapter = new MenuLeftAdapter(this, mMenu);
        // Laid out vertically and not reversed. Nested scrolling is then turned off for this list,
        // and its size is allowed to change with its content.
        rvLeftMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLeftMenu.setNestedScrollingEnabled(false);
        rvLeftMenu.setHasFixedSize(false);
        rvLeftMenu.setAdapter(adapter);
        adapter.addItemClickedListener(listener);
    }

    /**
     * Hides the version label in Production mode. In any other mode it shows the mode name
     * followed by a fixed version string.
     */
    public void addTextVersion() {
        if (Config.MODE == AuthenticationModel.ApplicationMode.Production) {
            tvVersion.setVisibility(View.GONE);
        } else {
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(Config.MODE.toString() + " : V 1.2.1");

        }
    }

}
