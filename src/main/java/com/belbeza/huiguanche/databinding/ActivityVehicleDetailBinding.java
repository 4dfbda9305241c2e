/*
 * Holds references to the views of the activity_vehicle_detail layout: a LinearLayout root with
 * three Buttons, a CommonDetailAccessoryListView, twelve CommonDetailTextView fields, a
 * RecyclerView, a LinearLayout, a RelativeLayout, a CommonTitleBar and six TextViews. Creation
 * always ends in bind, called either directly with an existing tree or through inflate. bind
 * accepts the tree only if all twenty-six children are found. Each field is final and set once in
 * the private constructor, so code holding a binding can use any field without a null check. The
 * lookup order decides which id appears in the error when several views are absent.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonDetailAccessoryListView;
import com.belbeza.huiguanche.component.CommonDetailTextView;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityVehicleDetailBinding implements ViewBinding {
   /**
    * Returned by getRoot. It is cast from the view passed to bind, so a root of another type fails
    * there.
    */
   private final LinearLayout rootView;
   public final Button btnBottom;
   public final Button btnCopyDeviceId;
   public final Button btnCopyPlateNumber;
   public final CommonDetailAccessoryListView cdalvAccessory;
   /**
    * The twelve CommonDetailTextView fields are looked up in the order declared here, after
    * cdalvAccessory and before listVehicleOperate.
    */
   public final CommonDetailTextView cdtvAnnualAuditMonth;
   public final CommonDetailTextView cdtvCarBeLong;
   public final CommonDetailTextView cdtvCarType;
   public final CommonDetailTextView cdtvCarUse;
   public final CommonDetailTextView cdtvDayMileage;
   public final CommonDetailTextView cdtvDayMileageStatus;
   public final CommonDetailTextView cdtvDeviceId;
   public final CommonDetailTextView cdtvEngineNumber;
   public final CommonDetailTextView cdtvEngineType;
   public final CommonDetailTextView cdtvLastServiceTime;
   public final CommonDetailTextView cdtvLastUploadTime;
   public final CommonDetailTextView cdtvModelName;
   /**
    * bind only checks that this view exists. It sets no adapter or layout manager on it.
    */
   public final RecyclerView listVehicleOperate;
   public final LinearLayout llMileage;
   public final RelativeLayout rlBottom;
   /**
    * Other bindings in this package also use R.id.title. bind searches only inside the tree it is
    * given, so a matching id in another tree is not picked up.
    */
   public final CommonTitleBar title;
   public final TextView tvPlateNumber;
   public final TextView tvStatus;
   public final TextView tvTagBusinessInsurance;
   public final TextView tvTagCarOrigin;
   public final TextView tvTagHighInsurance;
   /**
    * This view is last in the lookup order, and finding it is what allows construction.
    */
   public final TextView tvTagLockStatus;

   /**
    * Only bind calls this constructor, after every argument has been checked as non-null, so no
    * validation is repeated here.
    */
   private ActivityVehicleDetailBinding(LinearLayout rootView, Button btnBottom, Button btnCopyDeviceId, Button btnCopyPlateNumber, CommonDetailAccessoryListView cdalvAccessory, CommonDetailTextView cdtvAnnualAuditMonth, CommonDetailTextView cdtvCarBeLong, CommonDetailTextView cdtvCarType, CommonDetailTextView cdtvCarUse, CommonDetailTextView cdtvDayMileage, CommonDetailTextView cdtvDayMileageStatus, CommonDetailTextView cdtvDeviceId, CommonDetailTextView cdtvEngineNumber, CommonDetailTextView cdtvEngineType, CommonDetailTextView cdtvLastServiceTime, CommonDetailTextView cdtvLastUploadTime, CommonDetailTextView cdtvModelName, RecyclerView listVehicleOperate, LinearLayout llMileage, RelativeLayout rlBottom, CommonTitleBar title, TextView tvPlateNumber, TextView tvStatus, TextView tvTagBusinessInsurance, TextView tvTagCarOrigin, TextView tvTagHighInsurance, TextView tvTagLockStatus) {
      this.rootView = rootView;
      this.btnBottom = btnBottom;
      this.btnCopyDeviceId = btnCopyDeviceId;
      this.btnCopyPlateNumber = btnCopyPlateNumber;
      this.cdalvAccessory = cdalvAccessory;
      this.cdtvAnnualAuditMonth = cdtvAnnualAuditMonth;
      this.cdtvCarBeLong = cdtvCarBeLong;
      this.cdtvCarType = cdtvCarType;
      this.cdtvCarUse = cdtvCarUse;
      this.cdtvDayMileage = cdtvDayMileage;
      this.cdtvDayMileageStatus = cdtvDayMileageStatus;
      this.cdtvDeviceId = cdtvDeviceId;
      this.cdtvEngineNumber = cdtvEngineNumber;
      this.cdtvEngineType = cdtvEngineType;
      this.cdtvLastServiceTime = cdtvLastServiceTime;
      this.cdtvLastUploadTime = cdtvLastUploadTime;
      this.cdtvModelName = cdtvModelName;
      this.listVehicleOperate = listVehicleOperate;
      this.llMileage = llMileage;
      this.rlBottom = rlBottom;
      this.title = title;
      this.tvPlateNumber = tvPlateNumber;
      this.tvStatus = tvStatus;
      this.tvTagBusinessInsurance = tvTagBusinessInsurance;
      this.tvTagCarOrigin = tvTagCarOrigin;
      this.tvTagHighInsurance = tvTagHighInsurance;
      this.tvTagLockStatus = tvTagLockStatus;
   }

   /**
    * The nesting mirrors the lookup order: each level stores the next id in id, searches for it,
    * and descends only on success. findViewById checks rootView and all of its descendants, so a
    * view with a matching id anywhere in the tree satisfies the check.
    */
   public static ActivityVehicleDetailBinding bind(View rootView) {
      // Seeded with the first id so that a null btn_bottom reports btn_bottom.
      int id = R.id.btn_bottom;
      Button btnBottom = (Button)rootView.findViewById(R.id.btn_bottom);
      if (btnBottom != null) {
         id = R.id.btn_copy_device_id;
         Button btnCopyDeviceId = (Button)rootView.findViewById(R.id.btn_copy_device_id);
         if (btnCopyDeviceId != null) {
            id = R.id.btn_copy_plate_number;
            Button btnCopyPlateNumber = (Button)rootView.findViewById(R.id.btn_copy_plate_number);
            if (btnCopyPlateNumber != null) {
               // The accessory list is checked right after the three buttons. If it is absent,
               // none of the CommonDetailTextView lookups below run.
               id = R.id.cdalv_accessory;
               CommonDetailAccessoryListView cdalvAccessory = (CommonDetailAccessoryListView)rootView.findViewById(R.id.cdalv_accessory);
               if (cdalvAccessory != null) {
                  id = R.id.cdtv_annual_audit_month;
                  CommonDetailTextView cdtvAnnualAuditMonth = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_annual_audit_month);
                  if (cdtvAnnualAuditMonth != null) {
                     id = R.id.cdtv_car_be_long;
                     CommonDetailTextView cdtvCarBeLong = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_car_be_long);
                     if (cdtvCarBeLong != null) {
                        id = R.id.cdtv_car_type;
                        CommonDetailTextView cdtvCarType = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_car_type);
                        if (cdtvCarType != null) {
                           id = R.id.cdtv_car_use;
                           CommonDetailTextView cdtvCarUse = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_car_use);
                           if (cdtvCarUse != null) {
                              id = R.id.cdtv_day_mileage;
                              CommonDetailTextView cdtvDayMileage = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_day_mileage);
                              if (cdtvDayMileage != null) {
                                 id = R.id.cdtv_day_mileage_status;
                                 CommonDetailTextView cdtvDayMileageStatus = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_day_mileage_status);
                                 if (cdtvDayMileageStatus != null) {
                                    id = R.id.cdtv_device_id;
                                    CommonDetailTextView cdtvDeviceId = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_device_id);
                                    if (cdtvDeviceId != null) {
                                       id = R.id.cdtv_engine_number;
                                       CommonDetailTextView cdtvEngineNumber = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_engine_number);
                                       if (cdtvEngineNumber != null) {
                                          // Worked case: in a tree that has every view except
                                          // cdtv_engine_type, id is set to that value here and the
                                          // lookup returns null. Every enclosing if then falls
                                          // through, and the message names cdtv_engine_type.
                                          id = R.id.cdtv_engine_type;
                                          CommonDetailTextView cdtvEngineType = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_engine_type);
                                          if (cdtvEngineType != null) {
                                             id = R.id.cdtv_last_service_time;
                                             CommonDetailTextView cdtvLastServiceTime = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_last_service_time);
                                             if (cdtvLastServiceTime != null) {
                                                id = R.id.cdtv_last_upload_time;
                                                CommonDetailTextView cdtvLastUploadTime = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_last_upload_time);
                                                if (cdtvLastUploadTime != null) {
                                                   id = R.id.cdtv_model_name;
                                                   CommonDetailTextView cdtvModelName = (CommonDetailTextView)rootView.findViewById(R.id.cdtv_model_name);
                                                   if (cdtvModelName != null) {
                                                      id = R.id.list_vehicle_operate;
                                                      RecyclerView listVehicleOperate = (RecyclerView)rootView.findViewById(R.id.list_vehicle_operate);
                                                      if (listVehicleOperate != null) {
                                                         id = R.id.ll_mileage;
                                                         LinearLayout llMileage = (LinearLayout)rootView.findViewById(R.id.ll_mileage);
                                                         if (llMileage != null) {
                                                            id = R.id.rl_bottom;
                                                            RelativeLayout rlBottom = (RelativeLayout)rootView.findViewById(R.id.rl_bottom);
                                                            if (rlBottom != null) {
                                                               // If both title and tv_status are missing, only
                                                               // title is reported, because the search stops at the
                                                               // first null and title comes first.
                                                               id = R.id.title;
                                                               CommonTitleBar title = (CommonTitleBar)rootView.findViewById(R.id.title);
                                                               if (title != null) {
                                                                  id = R.id.tv_plate_number;
                                                                  TextView tvPlateNumber = (TextView)rootView.findViewById(R.id.tv_plate_number);
                                                                  if (tvPlateNumber != null) {
                                                                     id = R.id.tv_status;
                                                                     TextView tvStatus = (TextView)rootView.findViewById(R.id.tv_status);
                                                                     if (tvStatus != null) {
                                                                        id = R.id.tv_tag_business_insurance;
                                                                        TextView tvTagBusinessInsurance = (TextView)rootView.findViewById(R.id.tv_tag_business_insurance);
                                                                        if (tvTagBusinessInsurance != null) {
                                                                           id = R.id.tv_tag_car_origin;
                                                                           TextView tvTagCarOrigin = (TextView)rootView.findViewById(R.id.tv_tag_car_origin);
                                                                           if (tvTagCarOrigin != null) {
                                                                              id = R.id.tv_tag_high_insurance;
                                                                              TextView tvTagHighInsurance = (TextView)rootView.findViewById(R.id.tv_tag_high_insurance);
                                                                              if (tvTagHighInsurance != null) {
                                                                                 id = R.id.tv_tag_lock_status;
                                                                                 TextView tvTagLockStatus = (TextView)rootView.findViewById(R.id.tv_tag_lock_status);
                                                                                 if (tvTagLockStatus != null) {
                                                                                    // Reached only after all twenty-six lookups returned
                                                                                    // non-null. The root cast happens here, so a root
                                                                                    // that is not a LinearLayout throws
                                                                                    // ClassCastException rather than the missing-view
                                                                                    // error.
                                                                                    return new ActivityVehicleDetailBinding((LinearLayout)rootView, btnBottom, btnCopyDeviceId, btnCopyPlateNumber, cdalvAccessory, cdtvAnnualAuditMonth, cdtvCarBeLong, cdtvCarType, cdtvCarUse, cdtvDayMileage, cdtvDayMileageStatus, cdtvDeviceId, cdtvEngineNumber, cdtvEngineType, cdtvLastServiceTime, cdtvLastUploadTime, cdtvModelName, listVehicleOperate, llMileage, rlBottom, title, tvPlateNumber, tvStatus, tvTagBusinessInsurance, tvTagCarOrigin, tvTagHighInsurance, tvTagLockStatus);
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Runs for any failed lookup. At that point id holds the id whose search returned null, and
      // getResourceName turns it into the package:type/entry form used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException, so callers catching that type also catch a missing view
      // here.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityVehicleDetailBinding inflate(LayoutInflater inflater) {
      // Same as inflating with no parent: the root gets no parent-based layout params and is not
      // attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityVehicleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so a given parent only supplies layout params.
      // Attaching is done by addView under the control of attachToParent, and it happens before
      // bind, so a bind failure leaves the inflated view inside parent.
      View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws here.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
