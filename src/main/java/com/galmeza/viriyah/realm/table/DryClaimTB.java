/*
 * Realm model for an in-progress claim: accident time and place, the car, the driver, task ids,
 * car registration and policy details, and a list of CauseOfLosses. toRequest turns this object
 * into a DryClaimRequest. toRealm works the other way: it first calls MigrationForSave to copy
 * whatever claim DryClaimManager currently holds, then overlays the request's fields. Because of
 * that order, fields the request does not carry keep their values from the held claim instead of
 * being reset. None of these methods writes to Realm; each one returns an object that is not yet
 * stored.
 */
package com.galmeza.viriyah.realm.table;

import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class DryClaimTB extends RealmObject {

    /**
     * Primary key. Neither MigrationForSave nor toRealm sets it, so the objects they build keep
     * the default 0 until the caller assigns an id.
     */
    @PrimaryKey
    private long id;

    /**
     * taskId is copied in both directions. taskProcessId is copied only by MigrationForSave and is
     * never put into the request.
     */
    private String taskId;
    private String taskProcessId;
    /**
     * The registration, owner-policy, policy, insurer, brand, model and province fields never go
     * into DryClaimRequest. They exist only in this table, and MigrationForSave carries them from
     * one save to the next.
     */
    private String carRegisFront;
    private String carRegisBack;
    private String carOwnerPolicyNumber;
    private String carOwnerPolicyFirstName;
    private String carOwnerPolicyLastName;

    public String getCarOwnerPolicyNumber() {
        return carOwnerPolicyNumber;
    }

    public void setCarOwnerPolicyNumber(String carOwnerPolicyNumber) {
        this.carOwnerPolicyNumber = carOwnerPolicyNumber;
    }

    public String getCarOwnerPolicyFirstName() {
        return carOwnerPolicyFirstName;
    }

    public void setCarOwnerPolicyFirstName(String carOwnerPolicyFirstName) {
        this.carOwnerPolicyFirstName = carOwnerPolicyFirstName;
    }

    public String getCarOwnerPolicyLastName() {
        return carOwnerPolicyLastName;
    }

    public void setCarOwnerPolicyLastName(String carOwnerPolicyLastName) {
        this.carOwnerPolicyLastName = carOwnerPolicyLastName;
    }

    public String getCarPolicyNo() {
        return carPolicyNo;
    }

    public void setCarPolicyNo(String carPolicyNo) {
        this.carPolicyNo = carPolicyNo;
    }

    public String getCarInsurerId() {
        return carInsurerId;
    }

    public void setCarInsurerId(String carInsurerId) {
        this.carInsurerId = carInsurerId;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarProvinceId() {
        return carProvinceId;
    }

    public void setCarProvinceId(String carProvinceId) {
        this.carProvinceId = carProvinceId;
    }

    private String carPolicyNo;
    private String carInsurerId;
    private String carBrandId;
    private String carModelId;
    private String carProvinceId;

    public String getCarRegisBack() {
        return carRegisBack;
    }

    public void setCarRegisBack(String carRegisBack) {
        this.carRegisBack = carRegisBack;
    }

    public String getCarRegisFront() {
        return carRegisFront;
    }

    public void setCarRegisFront(String carRegisFront) {
        this.carRegisFront = carRegisFront;
    }

    /**
     * accidentDatetime is the only time field sent in the request. accidentDate and accidentTime
     * are copied by neither MigrationForSave nor toRealm, so an object built by toRealm has them
     * null.
     */
    private String accidentDatetime;
    private String accidentDate;
    private String accidentTime;
    private String latitude;
    private String longitude;
    private String accidentPlace;
    private String accidentProvince;
    private String accidentDesc;
    /**
     * toRealm never reads a carId from the request, so this value comes only from the claim
     * DryClaimManager holds.
     */
    private long carId;
    private String driverFirstName;
    private String driverLastName;
    private String driverNumber;
    /**
     * Must be non-null when toRequest runs, because it is iterated without a null check. toRealm
     * always supplies a list, which is empty when the request had none.
     */
    private RealmList<CauseOfLosses> causeOfLosses;

    public DryClaimTB() {
    }

    public String getAccidentDatetime() {
        return accidentDatetime;
    }

    public void setAccidentDatetime(String accidentDatetime) {
        this.accidentDatetime = accidentDatetime;
    }

    public String getAccidentDate() {
        return accidentDate;
    }

    public void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskProcessId() {
        return taskProcessId;
    }

    public void setTaskProcessId(String taskProcessId) {
        this.taskProcessId = taskProcessId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getAccidentProvince() {
        return accidentProvince;
    }

    public void setAccidentProvince(String accidentProvince) {
        this.accidentProvince = accidentProvince;
    }

    public String getAccidentDesc() {
        return accidentDesc;
    }

    public void setAccidentDesc(String accidentDesc) {
        this.accidentDesc = accidentDesc;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RealmList<CauseOfLosses> getCauseOfLosses() {
        return causeOfLosses;
    }

    public void setCauseOfLosses(RealmList<CauseOfLosses> causeOfLosses) {
        this.causeOfLosses = causeOfLosses;
    }

    /**
     * Copies eleven scalar fields plus the causes of loss. Registration, policy and taskProcessId
     * are left out.
     */
    public DryClaimRequest toRequest(){
        DryClaimRequest dryClaimRequest = new DryClaimRequest();
        dryClaimRequest.setAccidentDatetime(this.getAccidentDatetime());
        dryClaimRequest.setLatitude(this.getLatitude());
        dryClaimRequest.setLongitude(this.getLongitude());
        dryClaimRequest.setAccidentPlace(this.getAccidentPlace());
        dryClaimRequest.setAccidentProvince(this.getAccidentProvince());
        dryClaimRequest.setAccidentDesc(this.getAccidentDesc());
        dryClaimRequest.setCarId(this.getCarId());
        dryClaimRequest.setDriverFirstName(this.getDriverFirstName());
        dryClaimRequest.setDriverLastName(this.getDriverLastName());
        dryClaimRequest.setDriverNumber(this.getDriverNumber());
        dryClaimRequest.setTaskId(this.getTaskId());
        List<GraphClaimCauseOfLosses> claimCauseOfLosses = new ArrayList<>();
        // Each item's toGraphClaim result is added in list order; an empty causeOfLosses gives an
        // empty list, not null.
        for(CauseOfLosses causeOfLosses : this.getCauseOfLosses()){
            claimCauseOfLosses.add(causeOfLosses.toGraphClaim());
        }
        dryClaimRequest.setClaimCauseOfLosses(claimCauseOfLosses);
        return dryClaimRequest;
    }

    // Copies the currently held dry claim into a new unmanaged object
    public static DryClaimTB MigrationForSave(){
        // The result depends on the claim DryClaimManager holds at the moment of the call, so two
        // calls to toRealm can start from different data.
        DryClaimTB dryClaimTB = DryClaimManager.getInstance().getDryClaim();
        DryClaimTB migDryClaimTB = new DryClaimTB();
        // When the manager holds no claim, the new object is returned unchanged: every String is
        // null, id and carId are 0, and causeOfLosses is null.
        if (dryClaimTB != null){
            migDryClaimTB.setAccidentDatetime(dryClaimTB.getAccidentDatetime());
            migDryClaimTB.setLatitude(dryClaimTB.getLatitude());
            migDryClaimTB.setLongitude(dryClaimTB.getLongitude());
            migDryClaimTB.setAccidentPlace(dryClaimTB.getAccidentPlace());
            migDryClaimTB.setAccidentDesc(dryClaimTB.getAccidentDesc());
            migDryClaimTB.setAccidentProvince(dryClaimTB.getAccidentProvince());
            migDryClaimTB.setCarId(dryClaimTB.getCarId());
            migDryClaimTB.setDriverFirstName(dryClaimTB.getDriverFirstName());
            migDryClaimTB.setDriverLastName(dryClaimTB.getDriverLastName());
            migDryClaimTB.setDriverNumber(dryClaimTB.getDriverNumber());
            migDryClaimTB.setTaskId(dryClaimTB.getTaskId());
            migDryClaimTB.setTaskProcessId(dryClaimTB.getTaskProcessId());
            migDryClaimTB.setCarRegisFront(dryClaimTB.getCarRegisFront());
            migDryClaimTB.setCarRegisBack(dryClaimTB.getCarRegisBack());
            migDryClaimTB.setCarPolicyNo(dryClaimTB.getCarPolicyNo());
            migDryClaimTB.setCarProvinceId(dryClaimTB.getCarProvinceId());
            migDryClaimTB.setCarInsurerId(dryClaimTB.getCarInsurerId());
            migDryClaimTB.setCarBrandId(dryClaimTB.getCarBrandId());
            migDryClaimTB.setCarModelId(dryClaimTB.getCarModelId());
            migDryClaimTB.setCarModelId(dryClaimTB.getCarModelId());
            // Assigns the same RealmList reference rather than copying its items, so both objects
            // share one list; toRealm replaces it right afterwards.
            migDryClaimTB.setCauseOfLosses(dryClaimTB.getCauseOfLosses());
            migDryClaimTB.setCarOwnerPolicyFirstName(dryClaimTB.getCarOwnerPolicyFirstName());
            migDryClaimTB.setCarOwnerPolicyLastName(dryClaimTB.getCarOwnerPolicyLastName());
            migDryClaimTB.setCarOwnerPolicyNumber(dryClaimTB.getCarOwnerPolicyNumber());
        }
        return migDryClaimTB;
    }

    public static DryClaimTB toRealm(DryClaimRequest request){
        // Starting from the held claim means the request's fields overwrite held values, while
        // carId, taskProcessId, registration, policy and car detail fields keep their held values.
        // For example, a held claim with carId 42 and carRegisFront "AB", combined with a request
        // whose accidentDesc is "rear hit" and that has no causes, gives carId 42, carRegisFront
        // "AB", accidentDesc "rear hit" and an empty causeOfLosses.
        DryClaimTB tb = MigrationForSave();
        // request must be non-null. A null returned by any of these getters overwrites the held
        // value with null instead of keeping it.
        tb.setAccidentDatetime(request.getAccidentDatetime());
        tb.setLatitude(request.getLatitude());
        tb.setLongitude(request.getLongitude());
        tb.setAccidentPlace(request.getAccidentPlace());
        tb.setAccidentDesc(request.getAccidentDesc());
        tb.setAccidentProvince(request.getAccidentProvince());
        tb.setDriverFirstName(request.getDriverFirstName());
        tb.setDriverLastName(request.getDriverLastName());
        tb.setDriverNumber(request.getDriverNumber());
        tb.setTaskId(request.getTaskId());

        // A new list is built on every call, so causes from the held claim are always dropped.
        // Each GraphClaimCauseOfLosses is converted by CauseOfLosses.toRealm and added in order.
        RealmList<CauseOfLosses> claimCauseOfLosses = new RealmList<>();
        if (request.getClaimCauseOfLosses() != null){
            for (GraphClaimCauseOfLosses graphClaimCauseOfLosses : request.getClaimCauseOfLosses()){
                claimCauseOfLosses.add(CauseOfLosses.toRealm(graphClaimCauseOfLosses));
            }
        }
        // After this line causeOfLosses is never null, which is what toRequest needs when the
        // returned object is converted again.
        tb.setCauseOfLosses(claimCauseOfLosses);
        return tb;
    }

}
