/*
 * Flattens either a VehicleType or a VehicleBookingModel into one Parcelable holder, so either one
 * can travel between Android components as the same class. Each source constructor fills only its
 * own group of fields and leaves the others null or zero. The Parcel constructor must read the
 * fields in exactly the order and types that writeToParcel writes them, because a Parcel is read
 * back by position, not by name.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleParseModel implements Parcelable{

    public VehicleParseModel() {
    }

    public String VehicleName;
    public String IdVehicle;
    public String Description;
    public int Category;
    public int Total;
    public int Capacity;
    /**
     * ID through Branch are set only by the booking constructor; JobTitle has no source here and
     * is set only through setJobTitle.
     */
    public String ID;
    public String FromDate;
    public String ToDate;
    public String Title;
    public Integer Status;
    public String ColorStatus;
    public String Name;
    public String JobTitle;
    public String NameDriver;
    public String NumberVehicle;
    public String Branch;

    public String getBranch() {
        return Branch;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getNameDriver() {
        return NameDriver;
    }

    public void setNameDriver(String nameDriver) {
        NameDriver = nameDriver;
    }

    public String getNumberVehicle() {
        return NumberVehicle;
    }

    public void setNumberVehicle(String numberVehicle) {
        NumberVehicle = numberVehicle;
    }
    public String getID() {
        return ID;
    }

    public int getCategory() {
        return Category;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    public String getIdVehicle() {
        return IdVehicle;
    }

    public void setIdVehicle(String idVehicle) {
        IdVehicle = idVehicle;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCapacity() {
        return Capacity;
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    /**
     * Copies the type's name, ID, description and counts; every booking field stays null, Status
     * included.
     */
    public VehicleParseModel(VehicleType vehicleType) {
        this.VehicleName = vehicleType.getName();
        this.IdVehicle = vehicleType.getID();
        this.Description = vehicleType.getDescription();
        this.Category = vehicleType.getCategory();
        this.Total = vehicleType.getTotal();
        this.Capacity = vehicleType.getCapacity();
    }

    /**
     * Maps the booking's start and end times to FromDate and ToDate and the author's name to Name.
     * A null driver or vehicle gives empty strings for NameDriver, NumberVehicle and Branch
     * instead of throwing. The author has no null check, so the booking must carry one.
     */
    public VehicleParseModel(VehicleBookingModel vehicleBookingModel) {
        this.ID = vehicleBookingModel.getID();
        this.FromDate = vehicleBookingModel.getStartTime();
        this.ToDate = vehicleBookingModel.getEndTime();
        this.Title = vehicleBookingModel.getTitle();
        this.Name = vehicleBookingModel.getAuthor().getName();
        this.NameDriver = vehicleBookingModel.getDriver() == null? "": vehicleBookingModel.getDriver().getName();
        this.NumberVehicle = vehicleBookingModel.getVehicle() == null? "": vehicleBookingModel.getVehicle().getName();
        this.Status = vehicleBookingModel.getStatus();
        this.ColorStatus = vehicleBookingModel.getColorStatus();
        this.Branch = vehicleBookingModel.getVehicle() !=null ? vehicleBookingModel.getVehicle().getBrand() : "";

    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone shifts every later
     * value.
     */
    public VehicleParseModel(Parcel in) {
        VehicleName = in.readString();
        IdVehicle = in.readString();
        Description = in.readString();
        Category = in.readInt();
        Total = in.readInt();
        Capacity = in.readInt();
        ID = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        Title = in.readString();
        // Flag 0 means Status was null and no int follows; otherwise the next int is the status,
        // e.g. flag 1 then 3 gives Status 3.
        byte tmpStatus = in.readByte();
        Status = tmpStatus == 0 ? null : in.readInt();
        ColorStatus = in.readString();
        Name = in.readString();
        JobTitle = in.readString();
        NameDriver = in.readString();
        NumberVehicle = in.readString();
        Branch = in.readString();
    }

    /**
     * Creator required by Parcelable, used to rebuild an instance from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<VehicleParseModel> CREATOR = new Creator<VehicleParseModel>() {
        @Override
        public VehicleParseModel createFromParcel(Parcel in) {
            return new VehicleParseModel(in);
        }

        @Override
        public VehicleParseModel[] newArray(int size) {
            return new VehicleParseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VehicleName);
        dest.writeString(IdVehicle);
        dest.writeString(Description);
        dest.writeInt(Category);
        dest.writeInt(Total);
        dest.writeInt(Capacity);
        dest.writeString(ID);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(Title);
        // A flag byte lets a null Status round-trip: 0 alone for null, 1 then the int otherwise;
        // writing the int directly would throw on unboxing null.
        if (Status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Status);
        }
        dest.writeString(ColorStatus);
        dest.writeString(Name);
        dest.writeString(JobTitle);
        dest.writeString(NameDriver);
        dest.writeString(NumberVehicle);
        dest.writeString(Branch);
    }
}
