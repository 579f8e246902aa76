/*
 * Shows a five-row inspection menu (car information, body parts, documents, damage, accessories)
 * for one task held in the shared IspManager singleton, marks each row checked or flagged from
 * stored data, and opens the matching capture screen when a row is tapped. onCreateView reads the
 * task id and edit mode from the arguments, or, with none, offers to discard pending local work.
 * init then builds the menu from the locally stored inspection or first fetches the task detail
 * from the server and saves it. A result from a child screen recomputes only that screen's row,
 * and addMenuRight validates every row before opening the summary.
 */
package com.galmeza.viriyah.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.inspection.ISPAccessoryPhotoActivity;
import com.galmeza.viriyah.activity.inspection.ISPDamageActivity;
import com.galmeza.viriyah.activity.inspection.ISPDocumentActivity;
import com.galmeza.viriyah.activity.inspection.ISPInputDetailActivity;
import com.galmeza.viriyah.activity.inspection.ISPPartPhotoActivity;
import com.galmeza.viriyah.activity.inspection.ISPSummaryActivity;
import com.galmeza.viriyah.adapter.ISPMainAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.entity.ItemMainISP;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.fragment.view.ISPMainView;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.IspTitle;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.manager.TaskProcessEnum;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ISPMainFragment extends Fragment {

    private ISPMainView view;
    /**
     * Row positions are fixed by initMain: 0 car information, 1 body part, 2 document, 3 damage, 4
     * accessory. setHaveImage and the index returned by validate rely on this order.
     */
    private List<ItemMainISP> items = new ArrayList<>();
    private ISPMainAdapter adapter;

    private IspManager ispManager;
    private InspectionModel inspectionModel;

    /**
     * An empty value means "keep whatever task id IspManager already holds". The cancel action
     * sets it to "" so that init does not re-apply the old id.
     */
    private String taskId;

    private GraphWordCommon wordCommon;
    private GraphWordISP wordISP;
    private Activity activity;

    /**
     * Boxed, and stays null when the fragment has no arguments, because only newInstance with a
     * non-null task id stores it.
     */
    private Boolean editMode;

    public ISPMainFragment() {

    }

    /**
     * A bundle is attached only for a non-null taskId. A null id gives a fragment without
     * arguments, which makes onCreateView run checkHaveTask instead of reading the id.
     */
    public static ISPMainFragment newInstance(String taskId, Boolean editMode) {
        ISPMainFragment f = new ISPMainFragment();
        if (taskId != null) {
            Bundle args = new Bundle();
            args.putString("task_id", taskId);
            args.putBoolean("edit_mode", editMode);
            f.setArguments(args);
        }
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_isp_main, container, false);

        // The activity and the language word sets are cached first because init, the dialogs and
        // the row titles all read them.
        this.activity = getActivity();
        this.wordISP = Language.getInstance(activity).getWordIsp();
        this.wordCommon = Language.getInstance(activity).getWordCommon();
        this.view = new ISPMainView(getActivity(), view);
        Bundle args = getArguments();
        // Without arguments, checkHaveTask may open a dialog whose buttons call init again. init
        // still runs right below, so the menu is built at once and rebuilt after the user answers.
        if (args != null) {
            taskId = getArguments().getString("task_id", "");
            editMode = args.getBoolean("edit_mode", false);
        } else {
            checkHaveTask();
        }
        init();

        this.view.btnCancelTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first listener only dismisses. The second empties taskId before clearTask
                // and init, so init keeps the temporary id that clearTask just set instead of
                // restoring the cancelled one.
                new CreateDialog(getActivity()).alert2Button(wordCommon.getLbConfirmBackToHomeDuringInspection(), wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        taskId = "";
                        clearTask();
                        init();
                    }
                });
            }
        });

        return view;
    }

    /**
     * Touches the inflated view, so it must be called after onCreateView has run.
     */
    public void hideBtnCancel(){
        view.btnCancelTask.setVisibility(View.GONE);
    }

    /**
     * Pending work means a stored inspection or pictures queued for upload under the manager's
     * current task id. With neither, no dialog is shown. With either, the first listener discards
     * the work and the second keeps it, and both rebuild the menu.
     */
    private void checkHaveTask() {
        IspManager ispManager = IspManager.getInstance();
        Inspection inspection = ispManager.getInspection();
        List<TaskPicture> result = ispManager.getPictureForUpload(ispManager.getTaskId());

        if (inspection != null || result.size() != 0) {
            new CreateDialog(getActivity()).alert2Button(wordCommon.getLbWarningPendingWork(), wordCommon.getBtnNotDo(), wordCommon.getBtnDoAgain(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearTask();
                    init();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    init();
                }
            });
        }
    }

    /**
     * The argument id is pushed into IspManager before the lookup, so every later manager call
     * works on that task. There are three outcomes. With a local record, the menu is built and the
     * status is applied. With no record and a real id such as "T1", the detail is fetched from the
     * server. With no record and the temporary id, an empty menu is built.
     */
    private void init() {

        ispManager = IspManager.getInstance();
        inspectionModel = new InspectionModel(activity);

        if (taskId != null && !taskId.isEmpty()) {
            ispManager.setTaskId(taskId);
        }

        Inspection inspection = ispManager.getInspection(ispManager.getTaskId());
        if (inspection != null) {
            initMain();
            checkStatus(TaskProcessEnum.fromCode(inspection.getTaskProcessId()));
        } else {
            if (!ispManager.getTaskId().equals(IspManager.TEMP_TASK_ISP_ID)) {
                getTaskDetail();
            } else {
                initMain();
            }
        }


    }

    /**
     * Deletion must happen before setTaskId, because afterwards the manager no longer knows the
     * old id whose inspection and pictures have to be removed.
     */
    public void clearTask() {
        ispManager.deleteTask(ispManager.getTaskId());
        ispManager.deletePicture(ispManager.getTaskId());
        ispManager.setTaskId(IspManager.TEMP_TASK_ISP_ID);
        ispManager.clear();
        Logger.logInfo(ispManager.getTaskId());
    }

    /**
     * The progress dialog is dismissed on both callbacks. On failure only an alert is shown and
     * the menu is not built.
     */
    private void getTaskDetail() {
        final CustomProgressDialog customProgressDialog = new CustomProgressDialog(activity);
        customProgressDialog.show();
        inspectionModel.getTaskDetail(ispManager.getTaskId(), new InspectionModel.TaskDetailCallback() {
            @Override
            public void onSuccess(InspectionResponse inspectionResponse) {
                customProgressDialog.dismiss();
                // Pictures and inspection are saved before initMain because setHaveImage reads
                // both back from IspManager.
                ispManager.savePictureFromServer(inspectionResponse);
                ispManager.saveInspectionFromServer(inspectionResponse);
                initMain();
                // Check Status
                checkStatus(TaskProcessEnum.fromCode(inspectionResponse.getTaskProgress().getId()));
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                customProgressDialog.dismiss();
                new CreateDialog(activity).alert(error);
            }
        });
    }

    /**
     * Rebuilds the rows and a new adapter on every call, so calling it again resets the checked,
     * require and edit flags before initHaveImage recomputes them. The car information row has no
     * picture group and uses NOT_FOUND.
     */
    private void initMain() {

        items.clear();
        items.add(new ItemMainISP(wordISP.getLbMenuCarInformation(), wordISP.getLbMenuCarInformationDesc(), IspTitle.infocar.getResIdLogo(), TaskImageGroup.NOT_FOUND));
        items.add(new ItemMainISP(wordISP.getLbMenuCarBodyPart(), wordISP.getLbMenuCarBodyPartDesc(), IspTitle.partcar.getResIdLogo(), TaskImageGroup.BODY_PART));
        items.add(new ItemMainISP(wordISP.getLbMenuCarDocument(), wordISP.getLbMenuCarDocumentDesc(), IspTitle.document.getResIdLogo(), TaskImageGroup.DOCUMENT));
        items.add(new ItemMainISP(wordISP.getLbMenuCarDamage(), wordISP.getLbMenuCarDamageDesc(), IspTitle.damage.getResIdLogo(), TaskImageGroup.DAMAGE));
        items.add(new ItemMainISP(wordISP.getLbMenuCarAccessory(), wordISP.getLbMenuCarAccessoryDesc(), IspTitle.accessory.getResIdLogo(), TaskImageGroup.ACCESSORY));

        adapter = new ISPMainAdapter(activity, items);
        view.rvIspMain.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        view.rvIspMain.setAdapter(adapter);
        adapter.addItemClickedListener(clickedListener);

        initHaveImage();

    }

    /**
     * Each call below ends in its own notifyDataSetChanged, so the list refreshes five times.
     */
    private void initHaveImage() {
        setHaveImage(IspManager.INDEX_REQUEST_CARINFO);
        setHaveImage(IspManager.INDEX_REQUEST_PART);
        setHaveImage(IspManager.INDEX_REQUEST_ACCESSORY);
        setHaveImage(IspManager.INDEX_REQUEST_DOCUMENT);
        setHaveImage(IspManager.INDEX_REQUEST_DAMAGE);
    }

    /**
     * tab is a request code shared with the child screens. Unknown codes only refresh the list.
     * Each row is first checked when its content is complete. Then, if checkHaveEdit returns true,
     * isHaveEdit overrides that state: true marks the row checked and clears its edit flag, and
     * false unchecks it. A null or false result leaves the first state. For example, five
     * body-part pictures with a pending edit that isHaveEdit reports false leaves row 1 unchecked.
     * The method needs initMain to have run, since it indexes items and uses adapter.
     */
    private void setHaveImage(int tab) {
        switch (tab) {
            case IspManager.INDEX_REQUEST_CARINFO:
                Inspection inspection = ispManager.getInspection(ispManager.getTaskId());
                if (ispManager.validateCarInformation(inspection)) {
                    // Only the car information and body part rows drop their require highlight
                    // when complete.
                    items.get(0).setRequire(false);
                    items.get(0).setIsChecked(true);
                } else {
                    items.get(0).setIsChecked(false);
                }
                break;
            case IspManager.INDEX_REQUEST_PART:
                // Exactly five body-part pictures count as complete. Four or six leave the row
                // unchecked.
                if (ispManager.getTaskPictureByGroups(TaskImageGroup.BODY_PART).size() == 5) {
                    items.get(1).setRequire(false);
                    items.get(1).setIsChecked(true);
                } else {
                    items.get(1).setIsChecked(false);
                }
                Boolean isEdit = ispManager.checkHaveEdit(TaskImageGroup.BODY_PART);
                if (isEdit != null) {
                    if (isEdit) {
                        if (ispManager.isHaveEdit(TaskImageGroup.BODY_PART)) {
                            items.get(1).setIsChecked(true);
                            items.get(1).setHaveEdit(false);
                        } else {
                            items.get(1).setIsChecked(false);
                        }
                    }
                }
                break;
            case IspManager.INDEX_REQUEST_DOCUMENT:
                if (ispManager.haveImage(TaskImageGroup.DOCUMENT)) {
                    items.get(2).setIsChecked(true);
                } else {
                    items.get(2).setIsChecked(false);
                }
                Boolean isDocEdit = ispManager.checkHaveEdit(TaskImageGroup.DOCUMENT);
                if (isDocEdit != null) {
                    if (isDocEdit) {
                        if (ispManager.isHaveEdit(TaskImageGroup.DOCUMENT)) {
                            items.get(2).setIsChecked(true);
                            items.get(2).setHaveEdit(false);
                        } else {
                            items.get(2).setIsChecked(false);
                        }
                    }
                }
                break;
            case IspManager.INDEX_REQUEST_DAMAGE:

                Inspection inspection1 = ispManager.getInspection();
                // Damage counts as complete with at least one damage picture or when the
                // inspection records that there is no damage. This branch reads the inspection
                // through the no-argument lookup, unlike car information.
                if (ispManager.haveImage(TaskImageGroup.DAMAGE) || (inspection1 != null && inspection1.isCheckNoDamage())) {
                    items.get(3).setIsChecked(true);
                } else {
                    items.get(3).setIsChecked(false);
                }
                Boolean isDamageEdit = ispManager.checkHaveEdit(TaskImageGroup.DAMAGE);
                if (isDamageEdit != null) {
                    if (isDamageEdit) {
                        if (ispManager.isHaveEdit(TaskImageGroup.DAMAGE)) {
                            items.get(3).setIsChecked(true);
                            items.get(3).setHaveEdit(false);
                        } else {
                            items.get(3).setIsChecked(false);
                        }
                    }
                }
                break;
            case IspManager.INDEX_REQUEST_ACCESSORY:
                if (ispManager.haveImage(TaskImageGroup.ACCESSORY)) {
                    items.get(4).setIsChecked(true);
                } else {
                    items.get(4).setIsChecked(false);
                }
                Boolean isAccessoryEdit = ispManager.checkHaveEdit(TaskImageGroup.ACCESSORY);
                if (isAccessoryEdit != null) {
                    if (isAccessoryEdit) {
                        if (ispManager.isHaveEdit(TaskImageGroup.ACCESSORY)) {
                            items.get(4).setIsChecked(true);
                            items.get(4).setHaveEdit(false);
                        } else {
                            items.get(4).setIsChecked(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the edit status changes anything. It copies the edit flags onto the rows and then
     * re-runs initHaveImage so the edit override decides the checked state. Any other status
     * leaves the menu as built.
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
     * For each row, the flag is taken from its picture group. The car information row asks with
     * NOT_FOUND.
     */
    private void edit() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setHaveEdit(ispManager.checkHaveEdit(items.get(i).getGroup()));
        }

        adapter.notifyDataSetChanged();
    }

    private ICustomItemClickedListener clickedListener = new ICustomItemClickedListener() {
        @Override
        public void onItemClicked(View v, int pos) {

            // The target screen is chosen by matching the row title against the language words,
            // not by position. A title with no match does nothing. Each request code equals an
            // IspManager index, so onActivityResult can route the result back to that row in
            // setHaveImage.
            String mTile = items.get(pos).getTitle();
            if (mTile.equals(wordISP.getLbMenuCarInformation())) {
                Intent intent = new Intent(activity, ISPInputDetailActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_CARINFO);
            } else if (mTile.equals(wordISP.getLbMenuCarBodyPart())) {
                Intent intent = new Intent(activity, ISPPartPhotoActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_PART);
            } else if (mTile.equals(wordISP.getLbMenuCarDocument())) {
                Intent intent = new Intent(activity, ISPDocumentActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_DOCUMENT);
            } else if (mTile.equals(wordISP.getLbMenuCarDamage())) {
                Intent intent = new Intent(activity, ISPDamageActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_DAMAGE);
            } else if (mTile.equals(wordISP.getLbMenuCarAccessory())) {
                Intent intent = new Intent(activity, ISPAccessoryPhotoActivity.class);
                startActivityForResult(intent, IspManager.INDEX_REQUEST_ACCESSORY);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every resultCode, including a cancelled screen. Every require highlight is
        // cleared and the returning row is recomputed from stored data.
        super.onActivityResult(requestCode, resultCode, data);
        clearRequire();
        setHaveImage(requestCode);
    }

    private void clearRequire() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setRequire(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Public and safe to call before the menu exists, because it returns while adapter is still
     * null. validate returns -1 when every row passes, and the summary then opens with the edit
     * mode extra. Otherwise it returns a row index. For example, 3 highlights the damage row and
     * shows a recheck alert.
     */
    public void addMenuRight() {
        if (adapter == null) return;
        clearRequire();
        int haveRequire = ispManager.validate(items);
        if (haveRequire == -1) {
            Intent intent = new Intent(activity, ISPSummaryActivity.class);
            intent.putExtra("edit_mode", editMode);
            startActivity(intent);
        } else {
            items.get(haveRequire).setRequire(true);
            adapter.notifyDataSetChanged();
            new CreateDialog(activity).alert(Language.getInstance(activity).getWordCommon().getLbRecheckAgain());
        }
    }

    /**
     * Only delegates to the superclass. Nothing here clears the IspManager task state, so the
     * stored task outlives the view and is found by the next init.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
