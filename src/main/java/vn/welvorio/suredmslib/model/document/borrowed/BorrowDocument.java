/*
 * Holds one borrowed item: ids, name, a digital flag, expiry and registration dates, a full name,
 * a serial and an extend count. Several values exist in both a raw and a Str form, such as IsDigi
 * and StrIsDigi or ExpiryDate and StrExpiryDate. These are independent fields, and no code keeps
 * them in sync.
 */
package vn.welvorio.suredmslib.model.document.borrowed;

public class BorrowDocument {
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Only the selection flag can be changed through a method, and it starts false.
     */
    public boolean isSelected;

    public String getItemID() {
        return ItemID;
    }

    public String getName() {
        return Name;
    }

    public boolean isDigi() {
        return IsDigi;
    }

    public String getStrIsDigi() {
        return StrIsDigi;
    }

    public String getStrExpiryDate() {
        return StrExpiryDate;
    }


    public String getDocumentUserCheckOutID() {
        return DocumentUserCheckOutID;
    }

    public String getStrRegistedDate() {
        return StrRegistedDate;
    }

    public String getFullName() {
        return FullName;
    }

    public String getDocumentBorrowSerial() {
        return DocumentBorrowSerial;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public int getExtendNumber() {
        return ExtendNumber;
    }

    public String ItemID;
    public String Name;
    public boolean IsDigi;
    public String StrIsDigi;
    public String StrExpiryDate;
    public String DocumentUserCheckOutID;
    public String StrRegistedDate;
    public String FullName;
    public String DocumentBorrowSerial;
    public String ExpiryDate;
    /**
     * ExtendNumber is a primitive int, so it reads 0 rather than null when never assigned.
     */
    public int ExtendNumber;

}
