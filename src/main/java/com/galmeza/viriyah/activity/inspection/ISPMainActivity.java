/*
 * Shows the five-section inspection menu (car information, body part, document, damage, accessory)
 * and lets the user move to the summary only when every section passes validation. It works on the
 * task held by the shared IspManager singleton. If a local inspection exists, the menu is built at
 * once. Otherwise it is fetched from the server and stored locally first, unless the task id is
 * the temporary one. Each row opens its section screen for a result, and on return setHaveImage
 * recomputes that row's checked and edit flags from stored data. Backing out asks for
 * confirmation, then deletes the task and its pictures.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.adapter.ISPMainAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.entity.ItemMainISP;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.IspTitle;
import com.galmeza.viriyah.manager.TaskProcessEnum;
import com.galmeza.viriyah.realm.table.Inspection;

import java.util.ArrayList;
import java.util.List;

import static com.galmeza.viriyah.manager.TaskImageGroup.ACCESSORY;
import static com.galmeza.viriyah.manager.TaskImageGroup.BODY_PART;
import static com.galmeza.viriyah.manager.TaskImageGroup.DAMAGE;
import static com.galmeza.viriyah.manager.TaskImageGroup.DOCUMENT;
import static com.galmeza.viriyah.manager.TaskImageGroup.NOT_FOUND;
import static com.galmeza.viriyah.manager.TaskImageType.CHASSIS;

public class ISPMainActivity extends BaseActivity {
    @BindView(R.id.rv_isp_main)
    RecyclerView rvIspMain;
    private ISPMainAdapter adapter;
    private IspManager ispManager;
    /**
     * Row order is fixed by initMain and setHaveImage reads rows by index, so the list must hold
     * exactly the five rows in that order before any flag is refreshed.
     */
    private List<ItemMainISP> items = new ArrayList<>();
    private GraphWordISP wordISP;
    private String taskId;
    private InspectionModel inspectionModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordISP = Language.getInstance(this).getWordIsp();
        setTitle(wordISP.getTitleInspection());
        ispManager = IspManager.getInstance();
        inspectionModel = new InspectionModel(this);

        addMenuRight();

        // When the extras carry no id (or an empty one), the manager keeps whichever task it
        // already holds.
        if (taskId != null && !taskId.isEmpty()) {
            ispManager.setTaskId(taskId);
        }
        // The presence of a local inspection decides whether a server fetch is needed.
        Inspection inspection = ispManager.getInspection(ispManager.getTaskId());
        if (inspection != null) {
            initMain();
            // checkStatus runs after initMain because edit mode indexes into the rows and notifies
            // the adapter that initMain creates.
            checkStatus(TaskProcessEnum.fromCode(inspection.getTaskProcessId()));
        } else {
            // The temporary task id has nothing on the server to fetch, so an empty menu is built
            // directly.
            if (!ispManager.getTaskId().equals(IspManager.TEMP_TASK_ISP_ID))
                getTaskDetail();
            else
                initMain();
        }

    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "task_id" extra yields an empty string, which onCreate treats the same as
            // no id.
            this.taskId = bundle.getString("task_id", "");
        }
    }

    /**
     * Adds the Next button to the toolbar; it validates all rows and either opens the summary or
     * flags the first failing row.
     */
    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_menu_next, null);
        ItemNextView nextView = new ItemNextView(this, view);
        nextView.setCustomText(wordCommon.getBtnNext());
        addMenuRight(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until initMain has run, for example while the server fetch is still pending,
                // there is no adapter or rows, so taps are ignored.
                if (adapter == null) return;
                clearRequire();
                // validate returns -1 when every section passes; otherwise it returns the index of
                // a failing row, e.g. 3 flags the damage row and shows the recheck alert.
                int p = ispManager.validate(items);
                if (p == -1) {
                    Intent intent = new Intent(ISPMainActivity.this, ISPSummaryActivity.class);
                    startActivity(intent);
                } else {
                    items.get(p).setRequire(true);
                    adapter.notifyDataSetChanged();
                    new CreateDialog(ISPMainActivity.this).alert(wordCommon.getLbRecheckAgain());
                }

            }
        });
    }

    /**
     * Clears every row's require flag so that only the row found by the next validation stays
     * highlighted.
     */
    private void clearRequire() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setRequire(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The add order defines the indices used elsewhere: 0 car information, 1 body part, 2
     * document, 3 damage, 4 accessory. The car information row carries the NOT_FOUND group, and
     * that group is what edit() passes to checkHaveEdit for it.
     */
    private void initMain() {
        items.add(new ItemMainISP(wordISP.getLbMenuCarInformation(), wordISP.getLbMenuCarInformationDesc(), IspTitle.infocar.getResIdLogo(), NOT_FOUND));
        items.add(new ItemMainISP(wordISP.getLbMenuCarBodyPart(), wordISP.getLbMenuCarBodyPartDesc(), IspTitle.partcar.getResIdLogo(), BODY_PART));
        items.add(new ItemMainISP(wordISP.getLbMenuCarDocument(), wordISP.getLbMenuCarDocumentDesc(), IspTitle.document.getResIdLogo(), DOCUMENT));
        items.add(new ItemMainISP(wordISP.getLbMenuCarDamage(), wordISP.getLbMenuCarDamageDesc(), IspTitle.damage.getResIdLogo(), DAMAGE));
        items.add(new ItemMainISP(wordISP.getLbMenuCarAccessory(), wordISP.getLbMenuCarAccessoryDesc(), IspTitle.accessory.getResIdLogo(), ACCESSORY));

        // Rows are appended, not replaced, so this must run once per activity; both onCreate paths
        // call it exactly once.
        adapter = new ISPMainAdapter(this, items);
        rvIspMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvIspMain.setAdapter(adapter);
        adapter.addItemClickedListener(clickedListener);

        initHaveImage();
    }

    /**
     * Recomputes all five rows from stored task data; each call also refreshes the list.
     */
    private void initHaveImage() {
        setHaveImage(IspManager.INDEX_REQUEST_CARINFO);
        setHaveImage(IspManager.INDEX_REQUEST_PART);
        setHaveImage(IspManager.INDEX_REQUEST_ACCESSORY);
        setHaveImage(IspManager.INDEX_REQUEST_DOCUMENT);
        setHaveImage(IspManager.INDEX_REQUEST_DAMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every result, including a cancelled one, so the returning section's row
        // always reflects what was actually stored.
        clearRequire();
        setHaveImage(requestCode);
    }

    /**
     * Maps a request code to its row index and recomputes that row. Unknown codes change no row
     * but still refresh the list.
     */
    private void setHaveImage(int requestCode) {
        switch (requestCode) {
            case IspManager.INDEX_REQUEST_CARINFO:
                Inspection inspection = ispManager.getInspection(ispManager.getTaskId());
                // Only a passing check clears the require highlight; a failing one just unchecks
                // the row and leaves any highlight in place.
                if (ispManager.validateCarInformation(inspection)) {
                    items.get(0).setRequire(false);
                    items.get(0).setIsChecked(true);
                } else {
                    items.get(0).setIsChecked(false);
                }
                break;
            case IspManager.INDEX_REQUEST_PART:
                // Exactly five body-part pictures are needed, one per view taken in
                // ISPPartPhotoActivity (front, left, behind, right, top); four leaves the row
                // unchecked.
                if (ispManager.getTaskPictureByGroups(BODY_PART).size() == 5) {
                    items.get(1).setRequire(false);
                    items.get(1).setIsChecked(true);
                } else {
                    items.get(1).setIsChecked(false);
                }
                // checkHaveEdit may return null; only true marks the section as needing an edit.
                // When it is true, isHaveEdit overrides the check above: once edited, the row is
                // checked and its edit mark is cleared; otherwise it is unchecked.
                Boolean bp = ispManager.checkHaveEdit(BODY_PART);
                if (bp != null && bp) {
                    if (ispManager.isHaveEdit(BODY_PART)) {
                        items.get(1).setIsChecked(true);
                        items.get(1).setHaveEdit(false);
                    } else items.get(1).setIsChecked(false);
                }
                break;
            case IspManager.INDEX_REQUEST_DOCUMENT:
                if (ispManager.haveImage(DOCUMENT)) {
                    // Document images alone are not enough; at least one CHASSIS picture must also
                    // exist.
                    if (ispManager.getTaskPictures(CHASSIS).size() > 0) {
                        items.get(2).setIsChecked(true);
                    } else {
                        items.get(2).setIsChecked(false);
                    }
                } else {
                    items.get(2).setIsChecked(false);
                }
                Boolean doc = ispManager.checkHaveEdit(DOCUMENT);
                if (doc != null && doc) {
                    if (ispManager.isHaveEdit(DOCUMENT)) {
                        items.get(2).setIsChecked(true);
                        items.get(2).setHaveEdit(false);

                    } else items.get(2).setIsChecked(false);
                }
                break;
            case IspManager.INDEX_REQUEST_DAMAGE:
                Inspection inspection1 = ispManager.getInspection();
                // The damage row passes either with damage images or when the inspection records
                // that there is no damage.
                if (ispManager.haveImage(DAMAGE) || (inspection1 != null && inspection1.isCheckNoDamage())) {
                    items.get(3).setIsChecked(true);
                } else {
                    items.get(3).setIsChecked(false);
                }
                Boolean d = ispManager.checkHaveEdit(DAMAGE);
                if (d != null && d) {
                    if (ispManager.isHaveEdit(DAMAGE)) {
                        items.get(3).setIsChecked(true);
                        items.get(3).setHaveEdit(false);
                    } else items.get(3).setIsChecked(false);
                }
                break;
            case IspManager.INDEX_REQUEST_ACCESSORY:
                // Any accessory image is enough to check the row.
                if (ispManager.haveImage(ACCESSORY)) {
                    items.get(4).setIsChecked(true);
                } else {
                    items.get(4).setIsChecked(false);
                }
                Boolean ac = ispManager.checkHaveEdit(ACCESSORY);
                if (ac != null && ac) {
                    if (ispManager.isHaveEdit(ACCESSORY)) {
                        items.get(4).setIsChecked(true);
                        items.get(4).setHaveEdit(false);
                    } else items.get(4).setIsChecked(false);
                }
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the row's title compared with the localized labels, so row titles must equal
     * those labels; a title that matches none opens nothing. The request code sent here comes back
     * through onActivityResult to setHaveImage.
     */
    private ICustomItemClickedListener clickedListener = new ICustomItemClickedListener() {
        @Override
        public void onItemClicked(View view, int position) {
            String title = items.get(position).getTitle();
            if (title.equals(wordISP.getLbMenuCarInformation())) {
                Intent intent = new Intent(ISPMainActivity.this, ISPInputDetailActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_CARINFO);
            } else if (title.equals(wordISP.getLbMenuCarBodyPart())) {
                Intent intent = new Intent(ISPMainActivity.this, ISPPartPhotoActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_PART);
            } else if (title.equals(wordISP.getLbMenuCarDocument())) {
                Intent intent = new Intent(ISPMainActivity.this, ISPDocumentActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_DOCUMENT);
            } else if (title.equals(wordISP.getLbMenuCarDamage())) {
                Intent intent = new Intent(ISPMainActivity.this, ISPDamageActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_DAMAGE);
            } else if (title.equals(wordISP.getLbMenuCarAccessory())) {
                Intent intent = new Intent(ISPMainActivity.this, ISPAccessoryPhotoActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_ACCESSORY);
            }
        }
    };

    @Override
    protected void onBackMenu() {
        // "No" only closes the dialog. "Yes" removes the local task and its pictures and clears
        // the manager. Both deletes read the task id before clear() runs.
        new CreateDialog(this).alert2Button(wordCommon.getLbConfirmBackToHomeDuringInspection(), wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ispManager.deleteTask(ispManager.getTaskId());
                        ispManager.deletePicture(ispManager.getTaskId());
                        ispManager.clear();
                        finish();
                    }
                }
        );
    }

    /**
     * Loads the task from the server behind a progress dialog. On success it stores the pictures,
     * then the inspection, then builds the menu and applies the task's progress status. On failure
     * it shows the message and builds no menu, so Next stays inert.
     */
    private void getTaskDetail() {
        final CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.show();
        inspectionModel.getTaskDetail(ispManager.getTaskId(), new InspectionModel.TaskDetailCallback() {
            @Override
            public void onSuccess(InspectionResponse response) {
                customProgressDialog.dismiss();
                ispManager.savePictureFromServer(response);
                ispManager.saveInspectionFromServer(response);
                initMain();
                checkStatus(TaskProcessEnum.fromCode(response.getTaskProgress().getId()));
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                customProgressDialog.dismiss();
                new CreateDialog(ISPMainActivity.this).alert(message);
            }
        });
    }

    /**
     * Only the edit status changes anything: rows are first marked for edit, and then
     * initHaveImage recomputes their checks, which also clears the mark on sections already
     * edited.
     */
    private void checkStatus(TaskProcessEnum tpe) {
        switch (tpe) {
            case edit:
                edit();
                initHaveImage();
                break;
            default:
                break;
        }
    }

    /**
     * Sets each row's edit flag from checkHaveEdit on that row's group, passing a null result
     * through unchanged.
     */
    private void edit() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setHaveEdit(ispManager.checkHaveEdit(items.get(i).getGroup()));
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same confirmation as the toolbar back action.
        onBackMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_isp_main;
    }
}
