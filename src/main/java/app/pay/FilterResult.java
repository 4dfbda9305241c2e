/*
 * Holds the choices made in the bill filter popup: the adapter's list, start and end date-time
 * strings, customer party id, plate number and business manager id. Two instances are equal when
 * all six fields are equal, a null matching only a null, and hashCode folds the same six fields so
 * it agrees with equals. toString prints the fields under the label BillFilterPopResultBean.
 */
package app.pay;

import com.belbeza.huiguanche.bean.PopupWindowFilterListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterResult {
    /**
     * Any field may be null; the no-argument constructor sets all six to null, and cleared choices
     * in the popup arrive here as null.
     */
    public ArrayList<PopupWindowFilterListBean> selectedList;
    public String startDate;
    public String endDate;
    public String partyId;
    public String carPlateNumber;
    public String businessManagerId;

    public FilterResult() {
        selectedList = null;
        startDate = null;
        endDate = null;
        partyId = null;
        carPlateNumber = null;
        businessManagerId = null;
    }

    /**
     * The six arguments map in order to the six fields; ConfirmClickListener passes the popup's
     * start and end times, which carry the 00:00:00 and 23:59:59 suffixes set by the date
     * listeners.
     */
    public FilterResult(ArrayList<PopupWindowFilterListBean> selectedList, String mStartStr, String mEndStr, String mCustomerPartyId, String carPlateNumber, String mBdUsersId) {
        this.selectedList = selectedList;
        startDate = mStartStr;
        endDate = mEndStr;
        partyId = mCustomerPartyId;
        this.carPlateNumber = carPlateNumber;
        businessManagerId = mBdUsersId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterResult)) {
            return false;
        } else {
            FilterResult that = (FilterResult) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // lists compare element by element.
            if (!Intrinsics.areEqual(selectedList, that.selectedList)) {
                return false;
            } else if (!Intrinsics.areEqual(startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(endDate, that.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(partyId, that.partyId)) {
                return false;
            } else if (!Intrinsics.areEqual(carPlateNumber, that.carPlateNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(businessManagerId, that.businessManagerId);
            }
        }
    }

    public int hashCode() {
        // Each field is folded in with a factor of 31 and a null field adds 0; for example, an
        // instance with every field null hashes to 0.
        int first = (selectedList == null ? 0 : selectedList.hashCode()) * 31;
        int result = first + (startDate == null ? 0 : startDate.hashCode());
        result = result * 31 + (endDate == null ? 0 : endDate.hashCode());
        result = result * 31 + (partyId == null ? 0 : partyId.hashCode());
        result = result * 31 + (carPlateNumber == null ? 0 : carPlateNumber.hashCode());
        return result * 31 + (businessManagerId != null ? businessManagerId.hashCode() : 0);
    }

    public String toString() {
        // The label printed differs from the class name, so log output shows
        // BillFilterPopResultBean.
        return "BillFilterPopResultBean(" + "selectedList=" + selectedList + ", " + "startDate=" + startDate + ", " + "endDate=" + endDate + ", " + "partyId=" + partyId + ", " + "carPlateNumber=" + carPlateNumber + ", " + "businessManagerId=" + businessManagerId + ')';
    }
}
