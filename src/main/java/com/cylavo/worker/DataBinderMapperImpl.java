/*
 * Maps the app's layout resource ids and root-view tags to the binding classes that wrap inflated
 * views, and lists four other mappers to try for layouts not registered here. A layout id is first
 * turned into a small local number through a table that is filled once when the class loads. A
 * switch on that number then checks the root view's tag and builds the matching binding.
 * getLayoutId works the other way, from a tag string to a layout id, using a second table that is
 * built only on first use; convertBrIdToString turns a bindable-property number into its name. The
 * three tables must agree: a layout with a local number needs a case in the switch and a tag entry
 * spelled the same way, or getDataBinder yields null for it or getLayoutId yields 0.
 */
package com.cylavo.worker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.databinding.ActivityCameraCardidBindingImpl;
import com.cylavo.worker.databinding.ActivityMain2BindingImpl;
import com.cylavo.worker.databinding.ActivityStartBindingImpl;
import com.cylavo.worker.databinding.DialogActivityBindingImpl;
import com.cylavo.worker.databinding.DialogEvaluateWayBindingImpl;
import com.cylavo.worker.databinding.DialogPayWayBindingImpl;
import com.cylavo.worker.databinding.DialogProtocolBindingImpl;
import com.cylavo.worker.databinding.DialogQuestBindingImpl;
import com.cylavo.worker.databinding.DialogSelBindingImpl;
import com.cylavo.worker.databinding.DialogShareBindingImpl;
import com.cylavo.worker.databinding.DialogTipConfigNBindingImpl;
import com.cylavo.worker.databinding.DialogTradePasswordBindingImpl;
import com.cylavo.worker.databinding.DialogWithdrawWayBindingImpl;
import com.cylavo.worker.databinding.FragmentAboutBindingImpl;
import com.cylavo.worker.databinding.FragmentAddProjectUnitBindingImpl;
import com.cylavo.worker.databinding.FragmentAllRecruitBindingImpl;
import com.cylavo.worker.databinding.FragmentBatchCompleteEvaluteBindingImpl;
import com.cylavo.worker.databinding.FragmentBatchCompletePageEvaluteBindingImpl;
import com.cylavo.worker.databinding.FragmentBatchEvaluteBindingImpl;
import com.cylavo.worker.databinding.FragmentBindPhoneReset2BindingImpl;
import com.cylavo.worker.databinding.FragmentBindPhoneResetBindingImpl;
import com.cylavo.worker.databinding.FragmentCareerObjectiveBindingImpl;
import com.cylavo.worker.databinding.FragmentCertificationProjectManagerBindingImpl;
import com.cylavo.worker.databinding.FragmentCertificationProjectManagerWayBindingImpl;
import com.cylavo.worker.databinding.FragmentCertificationUpdateBindingImpl;
import com.cylavo.worker.databinding.FragmentCompanyBDetailBindingImpl;
import com.cylavo.worker.databinding.FragmentCompanyInfoBindingImpl;
import com.cylavo.worker.databinding.FragmentCompletionEvaluateBindingImpl;
import com.cylavo.worker.databinding.FragmentCuserWorkStatus2BindingImpl;
import com.cylavo.worker.databinding.FragmentDetailInfoBindingImpl;
import com.cylavo.worker.databinding.FragmentDetailInfoPublishBindingImpl;
import com.cylavo.worker.databinding.FragmentEvaluationRecordBindingImpl;
import com.cylavo.worker.databinding.FragmentFaceErrorBindingImpl;
import com.cylavo.worker.databinding.FragmentFeedbackBindingImpl;
import com.cylavo.worker.databinding.FragmentGroupMenberBindingImpl;
import com.cylavo.worker.databinding.FragmentHardwardEquipmentBindingImpl;
import com.cylavo.worker.databinding.FragmentHome4BindingImpl;
import com.cylavo.worker.databinding.FragmentImSearchCompanyBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginOneClickBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginPasswordBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginPhoneCodeBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginPhoneMessageBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginResetPasswordBindingImpl;
import com.cylavo.worker.databinding.FragmentLoginResetPasswordNextBindingImpl;
import com.cylavo.worker.databinding.FragmentMe2BindingImpl;
import com.cylavo.worker.databinding.FragmentMeDestoryAccountBindingImpl;
import com.cylavo.worker.databinding.FragmentMeHelpListBindingImpl;
import com.cylavo.worker.databinding.FragmentMeHelpListTypeBindingImpl;
import com.cylavo.worker.databinding.FragmentMePayBindBindingImpl;
import com.cylavo.worker.databinding.FragmentMeQrBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingAccountBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingBlackListBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingBlackListPBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveDialogBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingPasswordBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingPushAndCallBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingWhiteListPBindingImpl;
import com.cylavo.worker.databinding.FragmentMeSettingWhiteQueryBindingImpl;
import com.cylavo.worker.databinding.FragmentMeUnbindPayBindingImpl;
import com.cylavo.worker.databinding.FragmentMemberCentreBindingImpl;
import com.cylavo.worker.databinding.FragmentMyApplicationCBindingImpl;
import com.cylavo.worker.databinding.FragmentMyApplicationRecordBindingImpl;
import com.cylavo.worker.databinding.FragmentMyAttendanceBindingImpl;
import com.cylavo.worker.databinding.FragmentMyBillBindingImpl;
import com.cylavo.worker.databinding.FragmentMyBillDetailBindingImpl;
import com.cylavo.worker.databinding.FragmentMyCollectBindingImpl;
import com.cylavo.worker.databinding.FragmentMyCollectPagerBindingImpl;
import com.cylavo.worker.databinding.FragmentMyDeviceBindingImpl;
import com.cylavo.worker.databinding.FragmentMyDeviceEditBindingImpl;
import com.cylavo.worker.databinding.FragmentMyFeedbackBindingImpl;
import com.cylavo.worker.databinding.FragmentMyPurseBindingImpl;
import com.cylavo.worker.databinding.FragmentMyRecruitmentBindingImpl;
import com.cylavo.worker.databinding.FragmentMyWithdrawBindingImpl;
import com.cylavo.worker.databinding.FragmentMyWorkBindingImpl;
import com.cylavo.worker.databinding.FragmentMyWorkerBindingImpl;
import com.cylavo.worker.databinding.FragmentMyWorkerEvaluationBindingImpl;
import com.cylavo.worker.databinding.FragmentMyWorkerPageEvaluationBindingImpl;
import com.cylavo.worker.databinding.FragmentPasswordManagementSettingBindingImpl;
import com.cylavo.worker.databinding.FragmentPasswordTradeSettingBindingImpl;
import com.cylavo.worker.databinding.FragmentProjectEndRecordBindingImpl;
import com.cylavo.worker.databinding.FragmentProjectMemberBindingImpl;
import com.cylavo.worker.databinding.FragmentProjectTypeBindingImpl;
import com.cylavo.worker.databinding.FragmentPublishBindingImpl;
import com.cylavo.worker.databinding.FragmentRecruitmentBindingImpl;
import com.cylavo.worker.databinding.FragmentRecruitmentProjectBindingImpl;
import com.cylavo.worker.databinding.FragmentRoleManagerInfoBindingImpl;
import com.cylavo.worker.databinding.FragmentRoleSelectBindingImpl;
import com.cylavo.worker.databinding.FragmentSaferWhiteBindingImpl;
import com.cylavo.worker.databinding.FragmentSearchManagerBindingImpl;
import com.cylavo.worker.databinding.FragmentStaffIdCertification1BindingImpl;
import com.cylavo.worker.databinding.FragmentStaffIdCertification2BindingImpl;
import com.cylavo.worker.databinding.FragmentStaffInfo2BindingImpl;
import com.cylavo.worker.databinding.FragmentStaffInfoBindingImpl;
import com.cylavo.worker.databinding.FragmentSystemBlackBindingImpl;
import com.cylavo.worker.databinding.FragmentUpdateBusinessLicenseBindingImpl;
import com.cylavo.worker.databinding.FragmentVideoBindingImpl;
import com.cylavo.worker.databinding.FragmentWebviewBindingImpl;
import com.cylavo.worker.databinding.FragmentWorkerEvaluationBindingImpl;
import com.cylavo.worker.databinding.FragmentWorkerListBindingImpl;
import com.cylavo.worker.databinding.ItemApplicationRecordBindingImpl;
import com.cylavo.worker.databinding.ItemApplicationRecordSelectBindingImpl;
import com.cylavo.worker.databinding.ItemBatchEvaluteBindingImpl;
import com.cylavo.worker.databinding.ItemBillBindingImpl;
import com.cylavo.worker.databinding.ItemBlackListPBindingImpl;
import com.cylavo.worker.databinding.ItemCard2BindingImpl;
import com.cylavo.worker.databinding.ItemCardBindingImpl;
import com.cylavo.worker.databinding.ItemDevice2BindingImpl;
import com.cylavo.worker.databinding.ItemDeviceProjectBindingImpl;
import com.cylavo.worker.databinding.ItemDevicesBindingImpl;
import com.cylavo.worker.databinding.ItemEvaluationRocordBindingImpl;
import com.cylavo.worker.databinding.ItemFindMessageBindingImpl;
import com.cylavo.worker.databinding.ItemFindMessageCBindingImpl;
import com.cylavo.worker.databinding.ItemGroupSelect2BindingImpl;
import com.cylavo.worker.databinding.ItemGroupSelect3BindingImpl;
import com.cylavo.worker.databinding.ItemGroupSelect4BindingImpl;
import com.cylavo.worker.databinding.ItemHomeRecruit3BindingImpl;
import com.cylavo.worker.databinding.ItemLabelBindingImpl;
import com.cylavo.worker.databinding.ItemListBindingImpl;
import com.cylavo.worker.databinding.ItemManagerSearchBindingImpl;
import com.cylavo.worker.databinding.ItemMoneyWayBindingImpl;
import com.cylavo.worker.databinding.ItemMyAttendanceBindingImpl;
import com.cylavo.worker.databinding.ItemMyCollectBindingImpl;
import com.cylavo.worker.databinding.ItemMyRecruitBindingImpl;
import com.cylavo.worker.databinding.ItemPayWayBindingImpl;
import com.cylavo.worker.databinding.ItemPhotoBindingImpl;
import com.cylavo.worker.databinding.ItemProjectMemberBindingImpl;
import com.cylavo.worker.databinding.ItemProjectTypeBindingImpl;
import com.cylavo.worker.databinding.ItemQuestBindingImpl;
import com.cylavo.worker.databinding.ItemSaferWhiteMemberBindingImpl;
import com.cylavo.worker.databinding.ItemSelRoleBindingImpl;
import com.cylavo.worker.databinding.ItemSystemBlackBindingImpl;
import com.cylavo.worker.databinding.ItemTextBindingImpl;
import com.cylavo.worker.databinding.ItemUnitBindingImpl;
import com.cylavo.worker.databinding.ItemWorkStatus2BindingImpl;
import com.cylavo.worker.databinding.ItemWorkStatusBindingImpl;
import com.cylavo.worker.databinding.ItemWorkerEvaluateProjectBindingImpl;
import com.cylavo.worker.databinding.PopupRvBindingImpl;
import com.cylavo.worker.databinding.ViewOperateBgBindingImpl;
import com.cylavo.worker.databinding.ViewStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the androidx DataBinderMapper. The class declares no instance
 * fields, so all state lives in the static tables, and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 141 with no gaps or repeats. Each must be above zero, because the
   * lookup reports a missing layout as 0 and getDataBinder treats 0 as a layout it does not
   * handle. Each must be distinct, because two constants with the same value would make two case
   * labels equal and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYCAMERACARDID = 1;

  /**
   * The numbers follow the ASCII order of the layout file names, so activity_main2 (2) sits
   * between activity_camera_cardid (1) and activity_start (3). Neither the sparse array nor the
   * switch depends on that order; only uniqueness and a value above zero matter.
   */
  private static final int LAYOUT_ACTIVITYMAIN2 = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  /**
   * Numbers 4 to 13 cover the layouts whose file names start with dialog_.
   */
  private static final int LAYOUT_DIALOGACTIVITY = 4;

  private static final int LAYOUT_DIALOGEVALUATEWAY = 5;

  private static final int LAYOUT_DIALOGPAYWAY = 6;

  private static final int LAYOUT_DIALOGPROTOCOL = 7;

  private static final int LAYOUT_DIALOGQUEST = 8;

  private static final int LAYOUT_DIALOGSEL = 9;

  private static final int LAYOUT_DIALOGSHARE = 10;

  private static final int LAYOUT_DIALOGTIPCONFIGN = 11;

  private static final int LAYOUT_DIALOGTRADEPASSWORD = 12;

  private static final int LAYOUT_DIALOGWITHDRAWWAY = 13;

  /**
   * Numbers 14 to 101 cover the fragment_ layouts, the largest block in the table.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 14;

  private static final int LAYOUT_FRAGMENTADDPROJECTUNIT = 15;

  private static final int LAYOUT_FRAGMENTALLRECRUIT = 16;

  private static final int LAYOUT_FRAGMENTBATCHCOMPLETEEVALUTE = 17;

  private static final int LAYOUT_FRAGMENTBATCHCOMPLETEPAGEEVALUTE = 18;

  private static final int LAYOUT_FRAGMENTBATCHEVALUTE = 19;

  /**
   * fragment_bind_phone_reset takes 20 and fragment_bind_phone_reset2 takes 21. This follows the
   * layout file names, not the import list above, which puts the Reset2 binding class first.
   */
  private static final int LAYOUT_FRAGMENTBINDPHONERESET = 20;

  private static final int LAYOUT_FRAGMENTBINDPHONERESET2 = 21;

  private static final int LAYOUT_FRAGMENTCAREEROBJECTIVE = 22;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGER = 23;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGERWAY = 24;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONUPDATE = 25;

  private static final int LAYOUT_FRAGMENTCOMPANYBDETAIL = 26;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 27;

  private static final int LAYOUT_FRAGMENTCOMPLETIONEVALUATE = 28;

  private static final int LAYOUT_FRAGMENTCUSERWORKSTATUS2 = 29;

  private static final int LAYOUT_FRAGMENTDETAILINFO = 30;

  private static final int LAYOUT_FRAGMENTDETAILINFOPUBLISH = 31;

  private static final int LAYOUT_FRAGMENTEVALUATIONRECORD = 32;

  private static final int LAYOUT_FRAGMENTFACEERROR = 33;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 34;

  private static final int LAYOUT_FRAGMENTGROUPMENBER = 35;

  private static final int LAYOUT_FRAGMENTHARDWARDEQUIPMENT = 36;

  private static final int LAYOUT_FRAGMENTHOME4 = 37;

  private static final int LAYOUT_FRAGMENTIMSEARCHCOMPANY = 38;

  private static final int LAYOUT_FRAGMENTLOGINONECLICK = 39;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODE = 41;

  private static final int LAYOUT_FRAGMENTLOGINPHONEMESSAGE = 42;

  private static final int LAYOUT_FRAGMENTLOGINRESETPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTLOGINRESETPASSWORDNEXT = 44;

  /**
   * fragment_me2 (45) comes before fragment_me_destory_account (46) because the character 2 sorts
   * before an underscore. In the same way, fragment_me_unbind_pay (61) comes before
   * fragment_member_centre (62) because the underscore sorts before b.
   */
  private static final int LAYOUT_FRAGMENTME2 = 45;

  private static final int LAYOUT_FRAGMENTMEDESTORYACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTMEHELPLIST = 47;

  private static final int LAYOUT_FRAGMENTMEHELPLISTTYPE = 48;

  private static final int LAYOUT_FRAGMENTMEPAYBIND = 49;

  private static final int LAYOUT_FRAGMENTMEQR = 50;

  private static final int LAYOUT_FRAGMENTMESETTING = 51;

  private static final int LAYOUT_FRAGMENTMESETTINGACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTMESETTINGBLACKLIST = 53;

  private static final int LAYOUT_FRAGMENTMESETTINGBLACKLISTP = 54;

  private static final int LAYOUT_FRAGMENTMESETTINGKEEPLIVE = 55;

  private static final int LAYOUT_FRAGMENTMESETTINGKEEPLIVEDIALOG = 56;

  private static final int LAYOUT_FRAGMENTMESETTINGPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTMESETTINGPUSHANDCALL = 58;

  private static final int LAYOUT_FRAGMENTMESETTINGWHITELISTP = 59;

  private static final int LAYOUT_FRAGMENTMESETTINGWHITEQUERY = 60;

  private static final int LAYOUT_FRAGMENTMEUNBINDPAY = 61;

  private static final int LAYOUT_FRAGMENTMEMBERCENTRE = 62;

  private static final int LAYOUT_FRAGMENTMYAPPLICATIONC = 63;

  private static final int LAYOUT_FRAGMENTMYAPPLICATIONRECORD = 64;

  private static final int LAYOUT_FRAGMENTMYATTENDANCE = 65;

  private static final int LAYOUT_FRAGMENTMYBILL = 66;

  private static final int LAYOUT_FRAGMENTMYBILLDETAIL = 67;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 68;

  private static final int LAYOUT_FRAGMENTMYCOLLECTPAGER = 69;

  private static final int LAYOUT_FRAGMENTMYDEVICE = 70;

  private static final int LAYOUT_FRAGMENTMYDEVICEEDIT = 71;

  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 72;

  private static final int LAYOUT_FRAGMENTMYPURSE = 73;

  private static final int LAYOUT_FRAGMENTMYRECRUITMENT = 74;

  private static final int LAYOUT_FRAGMENTMYWITHDRAW = 75;

  private static final int LAYOUT_FRAGMENTMYWORK = 76;

  private static final int LAYOUT_FRAGMENTMYWORKER = 77;

  private static final int LAYOUT_FRAGMENTMYWORKEREVALUATION = 78;

  private static final int LAYOUT_FRAGMENTMYWORKERPAGEEVALUATION = 79;

  private static final int LAYOUT_FRAGMENTPASSWORDMANAGEMENTSETTING = 80;

  private static final int LAYOUT_FRAGMENTPASSWORDTRADESETTING = 81;

  private static final int LAYOUT_FRAGMENTPROJECTENDRECORD = 82;

  private static final int LAYOUT_FRAGMENTPROJECTMEMBER = 83;

  private static final int LAYOUT_FRAGMENTPROJECTTYPE = 84;

  private static final int LAYOUT_FRAGMENTPUBLISH = 85;

  private static final int LAYOUT_FRAGMENTRECRUITMENT = 86;

  private static final int LAYOUT_FRAGMENTRECRUITMENTPROJECT = 87;

  private static final int LAYOUT_FRAGMENTROLEMANAGERINFO = 88;

  private static final int LAYOUT_FRAGMENTROLESELECT = 89;

  private static final int LAYOUT_FRAGMENTSAFERWHITE = 90;

  private static final int LAYOUT_FRAGMENTSEARCHMANAGER = 91;

  private static final int LAYOUT_FRAGMENTSTAFFIDCERTIFICATION1 = 92;

  private static final int LAYOUT_FRAGMENTSTAFFIDCERTIFICATION2 = 93;

  /**
   * fragment_staff_info is 94 and fragment_staff_info2 is 95, the same base-then-suffixed pattern
   * seen with item_card (107) and item_card2 (108).
   */
  private static final int LAYOUT_FRAGMENTSTAFFINFO = 94;

  private static final int LAYOUT_FRAGMENTSTAFFINFO2 = 95;

  private static final int LAYOUT_FRAGMENTSYSTEMBLACK = 96;

  private static final int LAYOUT_FRAGMENTUPDATEBUSINESSLICENSE = 97;

  private static final int LAYOUT_FRAGMENTVIDEO = 98;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 99;

  private static final int LAYOUT_FRAGMENTWORKEREVALUATION = 100;

  private static final int LAYOUT_FRAGMENTWORKERLIST = 101;

  /**
   * Numbers 102 to 138 cover the item_ layouts.
   */
  private static final int LAYOUT_ITEMAPPLICATIONRECORD = 102;

  private static final int LAYOUT_ITEMAPPLICATIONRECORDSELECT = 103;

  private static final int LAYOUT_ITEMBATCHEVALUTE = 104;

  private static final int LAYOUT_ITEMBILL = 105;

  private static final int LAYOUT_ITEMBLACKLISTP = 106;

  private static final int LAYOUT_ITEMCARD = 107;

  private static final int LAYOUT_ITEMCARD2 = 108;

  /**
   * item_device2 (109), item_device_project (110) and item_devices (111) are three separate
   * layouts with three separate binding classes. Renumbering any one of them means changing its
   * lookup entry and its case label together.
   */
  private static final int LAYOUT_ITEMDEVICE2 = 109;

  private static final int LAYOUT_ITEMDEVICEPROJECT = 110;

  private static final int LAYOUT_ITEMDEVICES = 111;

  private static final int LAYOUT_ITEMEVALUATIONROCORD = 112;

  private static final int LAYOUT_ITEMFINDMESSAGE = 113;

  private static final int LAYOUT_ITEMFINDMESSAGEC = 114;

  private static final int LAYOUT_ITEMGROUPSELECT2 = 115;

  private static final int LAYOUT_ITEMGROUPSELECT3 = 116;

  private static final int LAYOUT_ITEMGROUPSELECT4 = 117;

  private static final int LAYOUT_ITEMHOMERECRUIT3 = 118;

  private static final int LAYOUT_ITEMLABEL = 119;

  private static final int LAYOUT_ITEMLIST = 120;

  private static final int LAYOUT_ITEMMANAGERSEARCH = 121;

  private static final int LAYOUT_ITEMMONEYWAY = 122;

  private static final int LAYOUT_ITEMMYATTENDANCE = 123;

  private static final int LAYOUT_ITEMMYCOLLECT = 124;

  private static final int LAYOUT_ITEMMYRECRUIT = 125;

  private static final int LAYOUT_ITEMPAYWAY = 126;

  private static final int LAYOUT_ITEMPHOTO = 127;

  private static final int LAYOUT_ITEMPROJECTMEMBER = 128;

  private static final int LAYOUT_ITEMPROJECTTYPE = 129;

  private static final int LAYOUT_ITEMQUEST = 130;

  private static final int LAYOUT_ITEMSAFERWHITEMEMBER = 131;

  private static final int LAYOUT_ITEMSELROLE = 132;

  private static final int LAYOUT_ITEMSYSTEMBLACK = 133;

  private static final int LAYOUT_ITEMTEXT = 134;

  private static final int LAYOUT_ITEMUNIT = 135;

  /**
   * item_work_status (136) comes before item_work_status2 (137) because it is a prefix of it. Both
   * come before item_worker_evaluate_project (138) because the underscore after item_work sorts
   * before the e of worker.
   */
  private static final int LAYOUT_ITEMWORKSTATUS = 136;

  private static final int LAYOUT_ITEMWORKSTATUS2 = 137;

  private static final int LAYOUT_ITEMWORKEREVALUATEPROJECT = 138;

  /**
   * The last three numbers, 139 to 141, cover popup_rv, view_operate_bg and view_status. 141 is
   * also the total number of layouts, which matches the capacity given to both lookup tables.
   */
  private static final int LAYOUT_POPUPRV = 139;

  private static final int LAYOUT_VIEWOPERATEBG = 140;

  private static final int LAYOUT_VIEWSTATUS = 141;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a key that was never put, which is why no local number is 0. The capacity of 141
   * equals the number of put calls in the static block, so filling the table does not grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. If a layout id were put twice, the later value would replace the earlier
    // one; each R.layout id appears in exactly one put below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_cardid, LAYOUT_ACTIVITYCAMERACARDID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate_way, LAYOUT_DIALOGEVALUATEWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_way, LAYOUT_DIALOGPAYWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quest, LAYOUT_DIALOGQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sel, LAYOUT_DIALOGSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_config_n, LAYOUT_DIALOGTIPCONFIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_password, LAYOUT_DIALOGTRADEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_way, LAYOUT_DIALOGWITHDRAWWAY);
        // Worked example: R.layout.fragment_about is stored against 14. A later getDataBinder call
        // with that id therefore reaches the LAYOUT_FRAGMENTABOUT case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_project_unit, LAYOUT_FRAGMENTADDPROJECTUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_recruit, LAYOUT_FRAGMENTALLRECRUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_complete_evalute, LAYOUT_FRAGMENTBATCHCOMPLETEEVALUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_complete_page_evalute, LAYOUT_FRAGMENTBATCHCOMPLETEPAGEEVALUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_evalute, LAYOUT_FRAGMENTBATCHEVALUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone_reset, LAYOUT_FRAGMENTBINDPHONERESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone_reset2, LAYOUT_FRAGMENTBINDPHONERESET2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_career_objective, LAYOUT_FRAGMENTCAREEROBJECTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_project_manager, LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_project_manager_way, LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGERWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_update, LAYOUT_FRAGMENTCERTIFICATIONUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_b_detail, LAYOUT_FRAGMENTCOMPANYBDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completion_evaluate, LAYOUT_FRAGMENTCOMPLETIONEVALUATE);
        // fragment_cuser_work_status2 maps to 29. The name is used exactly as spelled, both here
        // and in the tag string checked by its case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cuser_work_status2, LAYOUT_FRAGMENTCUSERWORKSTATUS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_info, LAYOUT_FRAGMENTDETAILINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_info_publish, LAYOUT_FRAGMENTDETAILINFOPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_record, LAYOUT_FRAGMENTEVALUATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_error, LAYOUT_FRAGMENTFACEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_menber, LAYOUT_FRAGMENTGROUPMENBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hardward_equipment, LAYOUT_FRAGMENTHARDWARDEQUIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home4, LAYOUT_FRAGMENTHOME4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_search_company, LAYOUT_FRAGMENTIMSEARCHCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_one_click, LAYOUT_FRAGMENTLOGINONECLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_code, LAYOUT_FRAGMENTLOGINPHONECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_message, LAYOUT_FRAGMENTLOGINPHONEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_reset_password, LAYOUT_FRAGMENTLOGINRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_reset_password_next, LAYOUT_FRAGMENTLOGINRESETPASSWORDNEXT);
        // fragment_me2 maps to 45. Its binding class, FragmentMe2BindingImpl, is created in the
        // switch only after the view tag reads layout/fragment_me2_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me2, LAYOUT_FRAGMENTME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_destory_account, LAYOUT_FRAGMENTMEDESTORYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_help_list, LAYOUT_FRAGMENTMEHELPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_help_list_type, LAYOUT_FRAGMENTMEHELPLISTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_pay_bind, LAYOUT_FRAGMENTMEPAYBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_qr, LAYOUT_FRAGMENTMEQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting, LAYOUT_FRAGMENTMESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_account, LAYOUT_FRAGMENTMESETTINGACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_black_list, LAYOUT_FRAGMENTMESETTINGBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_black_list_p, LAYOUT_FRAGMENTMESETTINGBLACKLISTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_keeplive, LAYOUT_FRAGMENTMESETTINGKEEPLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_keeplive_dialog, LAYOUT_FRAGMENTMESETTINGKEEPLIVEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_password, LAYOUT_FRAGMENTMESETTINGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_push_and_call, LAYOUT_FRAGMENTMESETTINGPUSHANDCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_white_list_p, LAYOUT_FRAGMENTMESETTINGWHITELISTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_setting_white_query, LAYOUT_FRAGMENTMESETTINGWHITEQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_unbind_pay, LAYOUT_FRAGMENTMEUNBINDPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre, LAYOUT_FRAGMENTMEMBERCENTRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_application_c, LAYOUT_FRAGMENTMYAPPLICATIONC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_application_record, LAYOUT_FRAGMENTMYAPPLICATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_attendance, LAYOUT_FRAGMENTMYATTENDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bill, LAYOUT_FRAGMENTMYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bill_detail, LAYOUT_FRAGMENTMYBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
        // fragment_my_collect (68) and fragment_my_collect_pager (69) are distinct keys with
        // distinct values, so passing one layout id never reaches the other's case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect_pager, LAYOUT_FRAGMENTMYCOLLECTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_device, LAYOUT_FRAGMENTMYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_device_edit, LAYOUT_FRAGMENTMYDEVICEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purse, LAYOUT_FRAGMENTMYPURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recruitment, LAYOUT_FRAGMENTMYRECRUITMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_withdraw, LAYOUT_FRAGMENTMYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_worker, LAYOUT_FRAGMENTMYWORKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_worker_evaluation, LAYOUT_FRAGMENTMYWORKEREVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_worker_page_evaluation, LAYOUT_FRAGMENTMYWORKERPAGEEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_management_setting, LAYOUT_FRAGMENTPASSWORDMANAGEMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_trade_setting, LAYOUT_FRAGMENTPASSWORDTRADESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_end_record, LAYOUT_FRAGMENTPROJECTENDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_member, LAYOUT_FRAGMENTPROJECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_type, LAYOUT_FRAGMENTPROJECTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruitment, LAYOUT_FRAGMENTRECRUITMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruitment_project, LAYOUT_FRAGMENTRECRUITMENTPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_manager_info, LAYOUT_FRAGMENTROLEMANAGERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_select, LAYOUT_FRAGMENTROLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safer_white, LAYOUT_FRAGMENTSAFERWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_manager, LAYOUT_FRAGMENTSEARCHMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_id_certification1, LAYOUT_FRAGMENTSTAFFIDCERTIFICATION1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_id_certification2, LAYOUT_FRAGMENTSTAFFIDCERTIFICATION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_info, LAYOUT_FRAGMENTSTAFFINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_info2, LAYOUT_FRAGMENTSTAFFINFO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_black, LAYOUT_FRAGMENTSYSTEMBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_business_license, LAYOUT_FRAGMENTUPDATEBUSINESSLICENSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_evaluation, LAYOUT_FRAGMENTWORKEREVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_list, LAYOUT_FRAGMENTWORKERLIST);
        // The item_ entries begin here at 102 and follow the same order as the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application_record, LAYOUT_ITEMAPPLICATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application_record_select, LAYOUT_ITEMAPPLICATIONRECORDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_evalute, LAYOUT_ITEMBATCHEVALUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list_p, LAYOUT_ITEMBLACKLISTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card2, LAYOUT_ITEMCARD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device2, LAYOUT_ITEMDEVICE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_project, LAYOUT_ITEMDEVICEPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
        // item_evaluation_rocord maps to 112. Its tag literal in the switch and in
        // InnerLayoutIdLookup uses the same spelling, and all three must keep matching if the
        // layout file is renamed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_rocord, LAYOUT_ITEMEVALUATIONROCORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_message, LAYOUT_ITEMFINDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_message_c, LAYOUT_ITEMFINDMESSAGEC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_select2, LAYOUT_ITEMGROUPSELECT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_select3, LAYOUT_ITEMGROUPSELECT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_select4, LAYOUT_ITEMGROUPSELECT4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recruit3, LAYOUT_ITEMHOMERECRUIT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_search, LAYOUT_ITEMMANAGERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_way, LAYOUT_ITEMMONEYWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendance, LAYOUT_ITEMMYATTENDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_recruit, LAYOUT_ITEMMYRECRUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_way, LAYOUT_ITEMPAYWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_member, LAYOUT_ITEMPROJECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_type, LAYOUT_ITEMPROJECTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest, LAYOUT_ITEMQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safer_white_member, LAYOUT_ITEMSAFERWHITEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sel_role, LAYOUT_ITEMSELROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_black, LAYOUT_ITEMSYSTEMBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_status, LAYOUT_ITEMWORKSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_status2, LAYOUT_ITEMWORKSTATUS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_evaluate_project, LAYOUT_ITEMWORKEREVALUATEPROJECT);
        // popup_rv maps to 139, the first of the three entries that are neither dialog_, fragment_
        // nor item_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rv, LAYOUT_POPUPRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operate_bg, LAYOUT_VIEWOPERATEBG);
        // Last entry, 141. Adding a layout takes four matching edits: a new constant, a put here,
        // a case in the switch, and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status, LAYOUT_VIEWSTATUS);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is translated to a
   * local number. An id this class does not know gives 0, and the method returns null without
   * touching the view. For a known id the root view's tag must equal layout/<name>_0 for that same
   * layout, or an exception is thrown. So a known id never yields null: the result is either a new
   * binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_bill gives 105, while an id that was never put into the table gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values from 1 to 141, so this test filters out every layout not
    // registered in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An untagged view passed with a layout id not
      // listed here therefore still returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to the expected tag
      // string, so this case is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, and each of the 141 local numbers
      // has a case. Control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        // Local number 1. The tag must be exactly layout/activity_camera_cardid_0; the _0 form is
        // the only one accepted for this layout.
        case  LAYOUT_ACTIVITYCAMERACARDID: {
          // The string literal is the receiver of equals. A tag that is not a String simply
          // compares false and falls through to the throw, rather than causing a cast error.
          if ("layout/activity_camera_cardid_0".equals(tag)) {
            // The component and the view are passed straight to the binding's constructor; this
            // method keeps no reference to either.
            return new ActivityCameraCardidBindingImpl(component, view);
          }
          // String concatenation appends the tag through its toString. For example, a view tagged
          // layout/activity_main2_0 that is passed with this layout's id produces the message
          // ending Received: layout/activity_main2_0.
          throw new IllegalArgumentException("The tag for activity_camera_cardid is invalid. Received: " + tag);
        }
        // Local number 2, reached when the caller passes R.layout.activity_main2. An exact tag
        // match returns the binding; any other tag throws.
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        // Local number 3, activity_start. As in every case, the tag is checked before any binding
        // is created, so a bad tag never leaves a partly built binding behind.
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // Number 4 opens the dialog_ block; the only tag accepted is layout/dialog_activity_0.
        case  LAYOUT_DIALOGACTIVITY: {
          if ("layout/dialog_activity_0".equals(tag)) {
            return new DialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
        }
        // Number 5. A view inflated from dialog_pay_way but passed with this id carries
        // layout/dialog_pay_way_0. It is rejected here rather than being wrapped in the wrong
        // binding class.
        case  LAYOUT_DIALOGEVALUATEWAY: {
          if ("layout/dialog_evaluate_way_0".equals(tag)) {
            return new DialogEvaluateWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluate_way is invalid. Received: " + tag);
        }
        // Number 6, dialog_pay_way. dialog_withdraw_way at 13 has its own case and binding class,
        // so the two are never confused.
        case  LAYOUT_DIALOGPAYWAY: {
          if ("layout/dialog_pay_way_0".equals(tag)) {
            return new DialogPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
        }
        // Number 7. The thrown message names the layout without the layout/ prefix and the _0
        // suffix, while the received value is printed in full.
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        // Number 8. String.equals is case-sensitive, so a tag of Layout/dialog_quest_0 would
        // throw.
        case  LAYOUT_DIALOGQUEST: {
          if ("layout/dialog_quest_0".equals(tag)) {
            return new DialogQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEL: {
          if ("layout/dialog_sel_0".equals(tag)) {
            return new DialogSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sel is invalid. Received: " + tag);
        }
        // Number 10. A tag such as layout/dialog_share_1 fails the equals test, because only the
        // _0 form is listed.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Number 11. The layout name ends in _n, so the accepted tag ends in _n_0 and both
        // suffixes must be present.
        case  LAYOUT_DIALOGTIPCONFIGN: {
          if ("layout/dialog_tip_config_n_0".equals(tag)) {
            return new DialogTipConfigNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_config_n is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRADEPASSWORD: {
          if ("layout/dialog_trade_password_0".equals(tag)) {
            return new DialogTradePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_password is invalid. Received: " + tag);
        }
        // Number 13 closes the dialog_ block.
        case  LAYOUT_DIALOGWITHDRAWWAY: {
          if ("layout/dialog_withdraw_way_0".equals(tag)) {
            return new DialogWithdrawWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_way is invalid. Received: " + tag);
        }
        // Number 14 opens the fragment_ block. Trace: R.layout.fragment_about gives 14, which
        // reaches this case; the tag layout/fragment_about_0 then leads to
        // FragmentAboutBindingImpl.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Number 15. The tag string repeats the layout file name, fragment_add_project_unit,
        // between the layout/ prefix and the _0 suffix.
        case  LAYOUT_FRAGMENTADDPROJECTUNIT: {
          if ("layout/fragment_add_project_unit_0".equals(tag)) {
            return new FragmentAddProjectUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_project_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLRECRUIT: {
          if ("layout/fragment_all_recruit_0".equals(tag)) {
            return new FragmentAllRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATCHCOMPLETEEVALUTE: {
          if ("layout/fragment_batch_complete_evalute_0".equals(tag)) {
            return new FragmentBatchCompleteEvaluteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_complete_evalute is invalid. Received: " + tag);
        }
        // Numbers 17 and 18 are separate layouts whose names differ only by _page_. Each case
        // accepts only its own tag, so a view from one cannot be bound as the other.
        case  LAYOUT_FRAGMENTBATCHCOMPLETEPAGEEVALUTE: {
          if ("layout/fragment_batch_complete_page_evalute_0".equals(tag)) {
            // The binding is created fresh on every call; nothing is cached between calls for the
            // same view.
            return new FragmentBatchCompletePageEvaluteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_complete_page_evalute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATCHEVALUTE: {
          if ("layout/fragment_batch_evalute_0".equals(tag)) {
            return new FragmentBatchEvaluteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_evalute is invalid. Received: " + tag);
        }
        // Number 20. The tag for fragment_bind_phone_reset2 (21) begins with this layout's name,
        // but equals compares the whole string, so it still fails here and throws.
        case  LAYOUT_FRAGMENTBINDPHONERESET: {
          if ("layout/fragment_bind_phone_reset_0".equals(tag)) {
            return new FragmentBindPhoneResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone_reset is invalid. Received: " + tag);
        }
        // Number 21, the suffixed layout. Its own tag, layout/fragment_bind_phone_reset2_0, is the
        // only one accepted.
        case  LAYOUT_FRAGMENTBINDPHONERESET2: {
          if ("layout/fragment_bind_phone_reset2_0".equals(tag)) {
            return new FragmentBindPhoneReset2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone_reset2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAREEROBJECTIVE: {
          if ("layout/fragment_career_objective_0".equals(tag)) {
            return new FragmentCareerObjectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_career_objective is invalid. Received: " + tag);
        }
        // Numbers 23 and 24 follow the same prefix pattern: a
        // fragment_certification_project_manager_way tag will not pass this test, and the reverse
        // holds in case 24.
        case  LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGER: {
          if ("layout/fragment_certification_project_manager_0".equals(tag)) {
            return new FragmentCertificationProjectManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_project_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATIONPROJECTMANAGERWAY: {
          if ("layout/fragment_certification_project_manager_way_0".equals(tag)) {
            return new FragmentCertificationProjectManagerWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_project_manager_way is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATIONUPDATE: {
          if ("layout/fragment_certification_update_0".equals(tag)) {
            return new FragmentCertificationUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_update is invalid. Received: " + tag);
        }
        // Number 26. The single letter b in the layout name is part of the tag and must be present
        // for the match.
        case  LAYOUT_FRAGMENTCOMPANYBDETAIL: {
          if ("layout/fragment_company_b_detail_0".equals(tag)) {
            return new FragmentCompanyBDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_b_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYINFO: {
          if ("layout/fragment_company_info_0".equals(tag)) {
            return new FragmentCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETIONEVALUATE: {
          if ("layout/fragment_completion_evaluate_0".equals(tag)) {
            return new FragmentCompletionEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completion_evaluate is invalid. Received: " + tag);
        }
        // Number 29. The tag literal keeps the name spelled exactly as the layout file, and a view
        // whose tag differs in any character reaches the throw below.
        case  LAYOUT_FRAGMENTCUSERWORKSTATUS2: {
          if ("layout/fragment_cuser_work_status2_0".equals(tag)) {
            return new FragmentCuserWorkStatus2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cuser_work_status2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILINFO: {
          if ("layout/fragment_detail_info_0".equals(tag)) {
            return new FragmentDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_info is invalid. Received: " + tag);
        }
        // Number 31, fragment_detail_info_publish. It is distinct from fragment_detail_info at 30,
        // and each case checks its own full tag.
        case  LAYOUT_FRAGMENTDETAILINFOPUBLISH: {
          if ("layout/fragment_detail_info_publish_0".equals(tag)) {
            return new FragmentDetailInfoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_info_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATIONRECORD: {
          if ("layout/fragment_evaluation_record_0".equals(tag)) {
            return new FragmentEvaluationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEERROR: {
          if ("layout/fragment_face_error_0".equals(tag)) {
            return new FragmentFaceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // Number 35. The tag spelling here must match the one in InnerLayoutIdLookup, or
        // getLayoutId and getDataBinder would disagree about the same view.
        case  LAYOUT_FRAGMENTGROUPMENBER: {
          if ("layout/fragment_group_menber_0".equals(tag)) {
            return new FragmentGroupMenberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_menber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARDWARDEQUIPMENT: {
          if ("layout/fragment_hardward_equipment_0".equals(tag)) {
            return new FragmentHardwardEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hardward_equipment is invalid. Received: " + tag);
        }
        // Number 37, fragment_home4. The digit 4 is part of the layout name, so the accepted tag
        // is layout/fragment_home4_0.
        case  LAYOUT_FRAGMENTHOME4: {
          if ("layout/fragment_home4_0".equals(tag)) {
            return new FragmentHome4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSEARCHCOMPANY: {
          if ("layout/fragment_im_search_company_0".equals(tag)) {
            return new FragmentImSearchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_search_company is invalid. Received: " + tag);
        }
        // Numbers 39 to 44 are six separate fragment_login_ layouts, each with its own case and
        // binding class.
        case  LAYOUT_FRAGMENTLOGINONECLICK: {
          if ("layout/fragment_login_one_click_0".equals(tag)) {
            return new FragmentLoginOneClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_one_click is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONECODE: {
          if ("layout/fragment_login_phone_code_0".equals(tag)) {
            return new FragmentLoginPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONEMESSAGE: {
          if ("layout/fragment_login_phone_message_0".equals(tag)) {
            return new FragmentLoginPhoneMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_message is invalid. Received: " + tag);
        }
        // Number 43. fragment_login_reset_password_next at 44 shares this prefix but is rejected
        // here by the whole-string comparison.
        case  LAYOUT_FRAGMENTLOGINRESETPASSWORD: {
          if ("layout/fragment_login_reset_password_0".equals(tag)) {
            return new FragmentLoginResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINRESETPASSWORDNEXT: {
          if ("layout/fragment_login_reset_password_next_0".equals(tag)) {
            return new FragmentLoginResetPasswordNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_reset_password_next is invalid. Received: " + tag);
        }
        // Number 45. Trace: R.layout.fragment_me2 gives 45; the tag layout/fragment_me2_0 then
        // leads to FragmentMe2BindingImpl, while any other tag throws.
        case  LAYOUT_FRAGMENTME2: {
          if ("layout/fragment_me2_0".equals(tag)) {
            return new FragmentMe2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDESTORYACCOUNT: {
          if ("layout/fragment_me_destory_account_0".equals(tag)) {
            return new FragmentMeDestoryAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_destory_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEHELPLIST: {
          if ("layout/fragment_me_help_list_0".equals(tag)) {
            return new FragmentMeHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEHELPLISTTYPE: {
          if ("layout/fragment_me_help_list_type_0".equals(tag)) {
            return new FragmentMeHelpListTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_help_list_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEPAYBIND: {
          if ("layout/fragment_me_pay_bind_0".equals(tag)) {
            return new FragmentMePayBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_pay_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEQR: {
          if ("layout/fragment_me_qr_0".equals(tag)) {
            return new FragmentMeQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_qr is invalid. Received: " + tag);
        }
        // Number 51, fragment_me_setting. Numbers 52 to 60 extend this name with further words,
        // and each of those has its own case.
        case  LAYOUT_FRAGMENTMESETTING: {
          if ("layout/fragment_me_setting_0".equals(tag)) {
            return new FragmentMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGACCOUNT: {
          if ("layout/fragment_me_setting_account_0".equals(tag)) {
            return new FragmentMeSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGBLACKLIST: {
          if ("layout/fragment_me_setting_black_list_0".equals(tag)) {
            return new FragmentMeSettingBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_black_list is invalid. Received: " + tag);
        }
        // Number 54. Only the _p_0 tag is accepted; a view from fragment_me_setting_black_list
        // (53) arrives with a tag lacking _p and throws here.
        case  LAYOUT_FRAGMENTMESETTINGBLACKLISTP: {
          if ("layout/fragment_me_setting_black_list_p_0".equals(tag)) {
            return new FragmentMeSettingBlackListPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_black_list_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGKEEPLIVE: {
          if ("layout/fragment_me_setting_keeplive_0".equals(tag)) {
            return new FragmentMeSettingKeepliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_keeplive is invalid. Received: " + tag);
        }
        // Number 56, fragment_me_setting_keeplive_dialog, a separate layout from
        // fragment_me_setting_keeplive at 55.
        case  LAYOUT_FRAGMENTMESETTINGKEEPLIVEDIALOG: {
          if ("layout/fragment_me_setting_keeplive_dialog_0".equals(tag)) {
            return new FragmentMeSettingKeepliveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_keeplive_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGPASSWORD: {
          if ("layout/fragment_me_setting_password_0".equals(tag)) {
            return new FragmentMeSettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGPUSHANDCALL: {
          if ("layout/fragment_me_setting_push_and_call_0".equals(tag)) {
            return new FragmentMeSettingPushAndCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_push_and_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGWHITELISTP: {
          if ("layout/fragment_me_setting_white_list_p_0".equals(tag)) {
            return new FragmentMeSettingWhiteListPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_white_list_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESETTINGWHITEQUERY: {
          if ("layout/fragment_me_setting_white_query_0".equals(tag)) {
            return new FragmentMeSettingWhiteQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_setting_white_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEUNBINDPAY: {
          if ("layout/fragment_me_unbind_pay_0".equals(tag)) {
            return new FragmentMeUnbindPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_unbind_pay is invalid. Received: " + tag);
        }
        // Number 62, fragment_member_centre. It sorts after fragment_me_unbind_pay (61) because
        // the underscore comes before b.
        case  LAYOUT_FRAGMENTMEMBERCENTRE: {
          if ("layout/fragment_member_centre_0".equals(tag)) {
            return new FragmentMemberCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_centre is invalid. Received: " + tag);
        }
        // Number 63. The trailing c is part of the layout name and of the tag.
        case  LAYOUT_FRAGMENTMYAPPLICATIONC: {
          if ("layout/fragment_my_application_c_0".equals(tag)) {
            return new FragmentMyApplicationCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_application_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPLICATIONRECORD: {
          if ("layout/fragment_my_application_record_0".equals(tag)) {
            return new FragmentMyApplicationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_application_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYATTENDANCE: {
          if ("layout/fragment_my_attendance_0".equals(tag)) {
            return new FragmentMyAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attendance is invalid. Received: " + tag);
        }
        // Numbers 66 and 67 are fragment_my_bill and fragment_my_bill_detail, and each accepts
        // only its own tag.
        case  LAYOUT_FRAGMENTMYBILL: {
          if ("layout/fragment_my_bill_0".equals(tag)) {
            return new FragmentMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBILLDETAIL: {
          if ("layout/fragment_my_bill_detail_0".equals(tag)) {
            return new FragmentMyBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        // Number 69. Its tag layout/fragment_my_collect_pager_0 is checked in full, so the shorter
        // fragment_my_collect tag never passes here.
        case  LAYOUT_FRAGMENTMYCOLLECTPAGER: {
          if ("layout/fragment_my_collect_pager_0".equals(tag)) {
            return new FragmentMyCollectPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICE: {
          if ("layout/fragment_my_device_0".equals(tag)) {
            return new FragmentMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICEEDIT: {
          if ("layout/fragment_my_device_edit_0".equals(tag)) {
            return new FragmentMyDeviceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFEEDBACK: {
          if ("layout/fragment_my_feedback_0".equals(tag)) {
            return new FragmentMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPURSE: {
          if ("layout/fragment_my_purse_0".equals(tag)) {
            return new FragmentMyPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRECRUITMENT: {
          if ("layout/fragment_my_recruitment_0".equals(tag)) {
            return new FragmentMyRecruitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_recruitment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWITHDRAW: {
          if ("layout/fragment_my_withdraw_0".equals(tag)) {
            return new FragmentMyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_withdraw is invalid. Received: " + tag);
        }
        // Numbers 76 to 79 share the fragment_my_work prefix. The comparison on the full tag keeps
        // fragment_my_work, fragment_my_worker and both evaluation layouts apart.
        case  LAYOUT_FRAGMENTMYWORK: {
          if ("layout/fragment_my_work_0".equals(tag)) {
            return new FragmentMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORKER: {
          if ("layout/fragment_my_worker_0".equals(tag)) {
            return new FragmentMyWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORKEREVALUATION: {
          if ("layout/fragment_my_worker_evaluation_0".equals(tag)) {
            return new FragmentMyWorkerEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_worker_evaluation is invalid. Received: " + tag);
        }
        // Number 79, the page variant of the worker evaluation layout at 78; each has its own
        // binding class.
        case  LAYOUT_FRAGMENTMYWORKERPAGEEVALUATION: {
          if ("layout/fragment_my_worker_page_evaluation_0".equals(tag)) {
            return new FragmentMyWorkerPageEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_worker_page_evaluation is invalid. Received: " + tag);
        }
        // Numbers 80 and 81 are the two fragment_password_ layouts.
        case  LAYOUT_FRAGMENTPASSWORDMANAGEMENTSETTING: {
          if ("layout/fragment_password_management_setting_0".equals(tag)) {
            return new FragmentPasswordManagementSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_management_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDTRADESETTING: {
          if ("layout/fragment_password_trade_setting_0".equals(tag)) {
            return new FragmentPasswordTradeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_trade_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTENDRECORD: {
          if ("layout/fragment_project_end_record_0".equals(tag)) {
            return new FragmentProjectEndRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_end_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTMEMBER: {
          if ("layout/fragment_project_member_0".equals(tag)) {
            return new FragmentProjectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTTYPE: {
          if ("layout/fragment_project_type_0".equals(tag)) {
            return new FragmentProjectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_type is invalid. Received: " + tag);
        }
        // Number 85, fragment_publish. It is unrelated to fragment_detail_info_publish at 31 apart
        // from the shared word, and its tag is checked on its own.
        case  LAYOUT_FRAGMENTPUBLISH: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITMENT: {
          if ("layout/fragment_recruitment_0".equals(tag)) {
            return new FragmentRecruitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruitment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITMENTPROJECT: {
          if ("layout/fragment_recruitment_project_0".equals(tag)) {
            return new FragmentRecruitmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruitment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLEMANAGERINFO: {
          if ("layout/fragment_role_manager_info_0".equals(tag)) {
            return new FragmentRoleManagerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_manager_info is invalid. Received: " + tag);
        }
        // Number 89. A view from fragment_role_manager_info (88) would carry a different tag and
        // throw here.
        case  LAYOUT_FRAGMENTROLESELECT: {
          if ("layout/fragment_role_select_0".equals(tag)) {
            return new FragmentRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFERWHITE: {
          if ("layout/fragment_safer_white_0".equals(tag)) {
            return new FragmentSaferWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safer_white is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMANAGER: {
          if ("layout/fragment_search_manager_0".equals(tag)) {
            return new FragmentSearchManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_manager is invalid. Received: " + tag);
        }
        // Numbers 92 and 93 differ only in the trailing digit of the layout name, which is also
        // the last character before _0 in each tag.
        case  LAYOUT_FRAGMENTSTAFFIDCERTIFICATION1: {
          if ("layout/fragment_staff_id_certification1_0".equals(tag)) {
            return new FragmentStaffIdCertification1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_id_certification1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFIDCERTIFICATION2: {
          if ("layout/fragment_staff_id_certification2_0".equals(tag)) {
            return new FragmentStaffIdCertification2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_id_certification2 is invalid. Received: " + tag);
        }
        // Number 94, fragment_staff_info; fragment_staff_info2 at 95 has its own case just below.
        case  LAYOUT_FRAGMENTSTAFFINFO: {
          if ("layout/fragment_staff_info_0".equals(tag)) {
            return new FragmentStaffInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFINFO2: {
          if ("layout/fragment_staff_info2_0".equals(tag)) {
            return new FragmentStaffInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMBLACK: {
          if ("layout/fragment_system_black_0".equals(tag)) {
            return new FragmentSystemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_black is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEBUSINESSLICENSE: {
          if ("layout/fragment_update_business_license_0".equals(tag)) {
            return new FragmentUpdateBusinessLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_business_license is invalid. Received: " + tag);
        }
        // Number 98, fragment_video.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // Number 99. The tag is layout/fragment_webview_0, all in lower case.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKEREVALUATION: {
          if ("layout/fragment_worker_evaluation_0".equals(tag)) {
            return new FragmentWorkerEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_evaluation is invalid. Received: " + tag);
        }
        // Number 101 closes the fragment_ block.
        case  LAYOUT_FRAGMENTWORKERLIST: {
          if ("layout/fragment_worker_list_0".equals(tag)) {
            return new FragmentWorkerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_list is invalid. Received: " + tag);
        }
        // Number 102 opens the item_ block. Trace: R.layout.item_application_record gives 102; the
        // tag layout/item_application_record_0 then leads to ItemApplicationRecordBindingImpl.
        case  LAYOUT_ITEMAPPLICATIONRECORD: {
          if ("layout/item_application_record_0".equals(tag)) {
            return new ItemApplicationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATIONRECORDSELECT: {
          if ("layout/item_application_record_select_0".equals(tag)) {
            return new ItemApplicationRecordSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application_record_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHEVALUTE: {
          if ("layout/item_batch_evalute_0".equals(tag)) {
            return new ItemBatchEvaluteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_evalute is invalid. Received: " + tag);
        }
        // Number 105. Trace: R.layout.item_bill gives 105; the tag layout/item_bill_0 builds
        // ItemBillBindingImpl, while a tag of layout/item_bill_1 throws with that value in the
        // message.
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLISTP: {
          if ("layout/item_black_list_p_0".equals(tag)) {
            return new ItemBlackListPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list_p is invalid. Received: " + tag);
        }
        // Numbers 107 and 108 are item_card and item_card2. The digit makes the tags differ, so
        // each case accepts only its own view.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD2: {
          if ("layout/item_card2_0".equals(tag)) {
            return new ItemCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card2 is invalid. Received: " + tag);
        }
        // Number 109, item_device2. It is separate from item_devices at 111 and
        // item_device_project at 110.
        case  LAYOUT_ITEMDEVICE2: {
          if ("layout/item_device2_0".equals(tag)) {
            return new ItemDevice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECT: {
          if ("layout/item_device_project_0".equals(tag)) {
            return new ItemDeviceProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        // Number 112. The name is used exactly as the layout file spells it.
        case  LAYOUT_ITEMEVALUATIONROCORD: {
          if ("layout/item_evaluation_rocord_0".equals(tag)) {
            return new ItemEvaluationRocordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_rocord is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDMESSAGE: {
          if ("layout/item_find_message_0".equals(tag)) {
            return new ItemFindMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_message is invalid. Received: " + tag);
        }
        // Number 114. The trailing c distinguishes this layout and tag from item_find_message at
        // 113.
        case  LAYOUT_ITEMFINDMESSAGEC: {
          if ("layout/item_find_message_c_0".equals(tag)) {
            return new ItemFindMessageCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_message_c is invalid. Received: " + tag);
        }
        // Numbers 115 to 117 are three numbered group-select item layouts, each with its own
        // binding class.
        case  LAYOUT_ITEMGROUPSELECT2: {
          if ("layout/item_group_select2_0".equals(tag)) {
            return new ItemGroupSelect2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_select2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELECT3: {
          if ("layout/item_group_select3_0".equals(tag)) {
            return new ItemGroupSelect3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_select3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELECT4: {
          if ("layout/item_group_select4_0".equals(tag)) {
            return new ItemGroupSelect4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_select4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECRUIT3: {
          if ("layout/item_home_recruit3_0".equals(tag)) {
            return new ItemHomeRecruit3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recruit3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABEL: {
          if ("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        // Number 120, item_list.
        case  LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERSEARCH: {
          if ("layout/item_manager_search_0".equals(tag)) {
            return new ItemManagerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYWAY: {
          if ("layout/item_money_way_0".equals(tag)) {
            return new ItemMoneyWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENDANCE: {
          if ("layout/item_my_attendance_0".equals(tag)) {
            return new ItemMyAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOLLECT: {
          if ("layout/item_my_collect_0".equals(tag)) {
            return new ItemMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRECRUIT: {
          if ("layout/item_my_recruit_0".equals(tag)) {
            return new ItemMyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_recruit is invalid. Received: " + tag);
        }
        // Number 126, item_pay_way. It is separate from dialog_pay_way at 6; the layout/ tag names
        // differ in their prefix, so neither view passes the other's check.
        case  LAYOUT_ITEMPAYWAY: {
          if ("layout/item_pay_way_0".equals(tag)) {
            return new ItemPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTMEMBER: {
          if ("layout/item_project_member_0".equals(tag)) {
            return new ItemProjectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_member is invalid. Received: " + tag);
        }
        // Number 129, item_project_type. fragment_project_type at 84 is a different layout and
        // binding.
        case  LAYOUT_ITEMPROJECTTYPE: {
          if ("layout/item_project_type_0".equals(tag)) {
            return new ItemProjectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEST: {
          if ("layout/item_quest_0".equals(tag)) {
            return new ItemQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFERWHITEMEMBER: {
          if ("layout/item_safer_white_member_0".equals(tag)) {
            return new ItemSaferWhiteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safer_white_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELROLE: {
          if ("layout/item_sel_role_0".equals(tag)) {
            return new ItemSelRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sel_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMBLACK: {
          if ("layout/item_system_black_0".equals(tag)) {
            return new ItemSystemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_black is invalid. Received: " + tag);
        }
        // Number 134, item_text.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIT: {
          if ("layout/item_unit_0".equals(tag)) {
            return new ItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
        }
        // Numbers 136 to 138 share the item_work prefix, and the full-string comparison keeps the
        // three apart.
        case  LAYOUT_ITEMWORKSTATUS: {
          if ("layout/item_work_status_0".equals(tag)) {
            return new ItemWorkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSTATUS2: {
          if ("layout/item_work_status2_0".equals(tag)) {
            return new ItemWorkStatus2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_status2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKEREVALUATEPROJECT: {
          if ("layout/item_worker_evaluate_project_0".equals(tag)) {
            return new ItemWorkerEvaluateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_evaluate_project is invalid. Received: " + tag);
        }
        // Number 139, popup_rv, the first of the last three layouts.
        case  LAYOUT_POPUPRV: {
          if ("layout/popup_rv_0".equals(tag)) {
            return new PopupRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATEBG: {
          if ("layout/view_operate_bg_0".equals(tag)) {
            return new ViewOperateBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operate_bg is invalid. Received: " + tag);
        }
        // Number 141, the last case. Any new layout needs its own case here as well as a table
        // entry, or its id would fall out of the switch and return null.
        case  LAYOUT_VIEWSTATUS: {
          if ("layout/view_status_0".equals(tag)) {
            return new ViewStatusBindingImpl(component, view);
          }
          // As in every other case, a mismatched tag ends the call with an exception, never with a
          // null result.
          throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id translates to 0, that is, when it was not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is not read on this path.
    return null;
  }

  /**
   * Variant for bindings built from several root views. It applies the same null-id and
   * missing-tag checks as the single-view method, reading the tag from views[0] only. The switch
   * below has no cases, so for every layout in this table a tagged first view leads to a null
   * result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; unknown ids give 0 and skip straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      // An untagged first view throws here for any registered layout, even though no case follows
      // that would use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this table has a case in this switch, so execution always drops through to
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty input, for unknown ids, and for known ids whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given layout/fragment_about_0 it returns
   * R.layout.fragment_about; for a tag with another suffix, such as layout/fragment_about_1, it
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, so InnerLayoutIdLookup is not loaded on this path.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what initialises that nested class. Its 141 string
    // entries are therefore built on the first call that gets past the null check, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and that null is turned into 0 before unboxing.
    // Returning tmpVal directly would throw a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property number in InnerBrLookup: 0 gives _all, 1 gives viewModel, and any other
   * number, negative ones included, gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call, holding new instances of four other mappers. Changing a
   * returned list does not affect later calls, and the list order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // All four entries are written with fully qualified names, because each class has the same
    // simple name, DataBinderMapperImpl, as this class; an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.brimetec.chat.kit.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cylavo.tobase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds bindable-property names by number. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Numbers 0 and 1 are the only keys. These two strings are the only non-null results
      // convertBrIdToString can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the inverse of the tag check in
   * getDataBinder. getLayoutId is the only method that reads it, so it is built on that method's
   * first lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 141 up to 256 buckets, with a resize threshold of
     * 192 at the default load factor. The 141 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      sKeys.put("layout/activity_camera_cardid_0", R.layout.activity_camera_cardid);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/dialog_activity_0", R.layout.dialog_activity);
      sKeys.put("layout/dialog_evaluate_way_0", R.layout.dialog_evaluate_way);
      sKeys.put("layout/dialog_pay_way_0", R.layout.dialog_pay_way);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_quest_0", R.layout.dialog_quest);
      sKeys.put("layout/dialog_sel_0", R.layout.dialog_sel);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_tip_config_n_0", R.layout.dialog_tip_config_n);
      sKeys.put("layout/dialog_trade_password_0", R.layout.dialog_trade_password);
      sKeys.put("layout/dialog_withdraw_way_0", R.layout.dialog_withdraw_way);
      // Example: getLayoutId("layout/fragment_about_0") returns R.layout.fragment_about. Passing
      // that id to getDataBinder then yields 14 and, with the same tag on the view, a
      // FragmentAboutBindingImpl.
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_project_unit_0", R.layout.fragment_add_project_unit);
      sKeys.put("layout/fragment_all_recruit_0", R.layout.fragment_all_recruit);
      sKeys.put("layout/fragment_batch_complete_evalute_0", R.layout.fragment_batch_complete_evalute);
      sKeys.put("layout/fragment_batch_complete_page_evalute_0", R.layout.fragment_batch_complete_page_evalute);
      sKeys.put("layout/fragment_batch_evalute_0", R.layout.fragment_batch_evalute);
      sKeys.put("layout/fragment_bind_phone_reset_0", R.layout.fragment_bind_phone_reset);
      sKeys.put("layout/fragment_bind_phone_reset2_0", R.layout.fragment_bind_phone_reset2);
      sKeys.put("layout/fragment_career_objective_0", R.layout.fragment_career_objective);
      sKeys.put("layout/fragment_certification_project_manager_0", R.layout.fragment_certification_project_manager);
      sKeys.put("layout/fragment_certification_project_manager_way_0", R.layout.fragment_certification_project_manager_way);
      sKeys.put("layout/fragment_certification_update_0", R.layout.fragment_certification_update);
      sKeys.put("layout/fragment_company_b_detail_0", R.layout.fragment_company_b_detail);
      sKeys.put("layout/fragment_company_info_0", R.layout.fragment_company_info);
      sKeys.put("layout/fragment_completion_evaluate_0", R.layout.fragment_completion_evaluate);
      sKeys.put("layout/fragment_cuser_work_status2_0", R.layout.fragment_cuser_work_status2);
      sKeys.put("layout/fragment_detail_info_0", R.layout.fragment_detail_info);
      sKeys.put("layout/fragment_detail_info_publish_0", R.layout.fragment_detail_info_publish);
      sKeys.put("layout/fragment_evaluation_record_0", R.layout.fragment_evaluation_record);
      sKeys.put("layout/fragment_face_error_0", R.layout.fragment_face_error);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_group_menber_0", R.layout.fragment_group_menber);
      sKeys.put("layout/fragment_hardward_equipment_0", R.layout.fragment_hardward_equipment);
      sKeys.put("layout/fragment_home4_0", R.layout.fragment_home4);
      sKeys.put("layout/fragment_im_search_company_0", R.layout.fragment_im_search_company);
      sKeys.put("layout/fragment_login_one_click_0", R.layout.fragment_login_one_click);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_phone_code_0", R.layout.fragment_login_phone_code);
      sKeys.put("layout/fragment_login_phone_message_0", R.layout.fragment_login_phone_message);
      sKeys.put("layout/fragment_login_reset_password_0", R.layout.fragment_login_reset_password);
      sKeys.put("layout/fragment_login_reset_password_next_0", R.layout.fragment_login_reset_password_next);
      // The tag layout/fragment_me2_0 maps back to R.layout.fragment_me2, the same id the static
      // block put against 45.
      sKeys.put("layout/fragment_me2_0", R.layout.fragment_me2);
      sKeys.put("layout/fragment_me_destory_account_0", R.layout.fragment_me_destory_account);
      sKeys.put("layout/fragment_me_help_list_0", R.layout.fragment_me_help_list);
      sKeys.put("layout/fragment_me_help_list_type_0", R.layout.fragment_me_help_list_type);
      sKeys.put("layout/fragment_me_pay_bind_0", R.layout.fragment_me_pay_bind);
      sKeys.put("layout/fragment_me_qr_0", R.layout.fragment_me_qr);
      sKeys.put("layout/fragment_me_setting_0", R.layout.fragment_me_setting);
      sKeys.put("layout/fragment_me_setting_account_0", R.layout.fragment_me_setting_account);
      sKeys.put("layout/fragment_me_setting_black_list_0", R.layout.fragment_me_setting_black_list);
      sKeys.put("layout/fragment_me_setting_black_list_p_0", R.layout.fragment_me_setting_black_list_p);
      sKeys.put("layout/fragment_me_setting_keeplive_0", R.layout.fragment_me_setting_keeplive);
      sKeys.put("layout/fragment_me_setting_keeplive_dialog_0", R.layout.fragment_me_setting_keeplive_dialog);
      sKeys.put("layout/fragment_me_setting_password_0", R.layout.fragment_me_setting_password);
      sKeys.put("layout/fragment_me_setting_push_and_call_0", R.layout.fragment_me_setting_push_and_call);
      sKeys.put("layout/fragment_me_setting_white_list_p_0", R.layout.fragment_me_setting_white_list_p);
      sKeys.put("layout/fragment_me_setting_white_query_0", R.layout.fragment_me_setting_white_query);
      sKeys.put("layout/fragment_me_unbind_pay_0", R.layout.fragment_me_unbind_pay);
      sKeys.put("layout/fragment_member_centre_0", R.layout.fragment_member_centre);
      sKeys.put("layout/fragment_my_application_c_0", R.layout.fragment_my_application_c);
      sKeys.put("layout/fragment_my_application_record_0", R.layout.fragment_my_application_record);
      sKeys.put("layout/fragment_my_attendance_0", R.layout.fragment_my_attendance);
      sKeys.put("layout/fragment_my_bill_0", R.layout.fragment_my_bill);
      sKeys.put("layout/fragment_my_bill_detail_0", R.layout.fragment_my_bill_detail);
      sKeys.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      sKeys.put("layout/fragment_my_collect_pager_0", R.layout.fragment_my_collect_pager);
      sKeys.put("layout/fragment_my_device_0", R.layout.fragment_my_device);
      sKeys.put("layout/fragment_my_device_edit_0", R.layout.fragment_my_device_edit);
      sKeys.put("layout/fragment_my_feedback_0", R.layout.fragment_my_feedback);
      sKeys.put("layout/fragment_my_purse_0", R.layout.fragment_my_purse);
      sKeys.put("layout/fragment_my_recruitment_0", R.layout.fragment_my_recruitment);
      sKeys.put("layout/fragment_my_withdraw_0", R.layout.fragment_my_withdraw);
      sKeys.put("layout/fragment_my_work_0", R.layout.fragment_my_work);
      sKeys.put("layout/fragment_my_worker_0", R.layout.fragment_my_worker);
      sKeys.put("layout/fragment_my_worker_evaluation_0", R.layout.fragment_my_worker_evaluation);
      sKeys.put("layout/fragment_my_worker_page_evaluation_0", R.layout.fragment_my_worker_page_evaluation);
      sKeys.put("layout/fragment_password_management_setting_0", R.layout.fragment_password_management_setting);
      sKeys.put("layout/fragment_password_trade_setting_0", R.layout.fragment_password_trade_setting);
      sKeys.put("layout/fragment_project_end_record_0", R.layout.fragment_project_end_record);
      sKeys.put("layout/fragment_project_member_0", R.layout.fragment_project_member);
      sKeys.put("layout/fragment_project_type_0", R.layout.fragment_project_type);
      sKeys.put("layout/fragment_publish_0", R.layout.fragment_publish);
      sKeys.put("layout/fragment_recruitment_0", R.layout.fragment_recruitment);
      sKeys.put("layout/fragment_recruitment_project_0", R.layout.fragment_recruitment_project);
      sKeys.put("layout/fragment_role_manager_info_0", R.layout.fragment_role_manager_info);
      sKeys.put("layout/fragment_role_select_0", R.layout.fragment_role_select);
      sKeys.put("layout/fragment_safer_white_0", R.layout.fragment_safer_white);
      sKeys.put("layout/fragment_search_manager_0", R.layout.fragment_search_manager);
      sKeys.put("layout/fragment_staff_id_certification1_0", R.layout.fragment_staff_id_certification1);
      sKeys.put("layout/fragment_staff_id_certification2_0", R.layout.fragment_staff_id_certification2);
      sKeys.put("layout/fragment_staff_info_0", R.layout.fragment_staff_info);
      sKeys.put("layout/fragment_staff_info2_0", R.layout.fragment_staff_info2);
      sKeys.put("layout/fragment_system_black_0", R.layout.fragment_system_black);
      sKeys.put("layout/fragment_update_business_license_0", R.layout.fragment_update_business_license);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_worker_evaluation_0", R.layout.fragment_worker_evaluation);
      sKeys.put("layout/fragment_worker_list_0", R.layout.fragment_worker_list);
      sKeys.put("layout/item_application_record_0", R.layout.item_application_record);
      sKeys.put("layout/item_application_record_select_0", R.layout.item_application_record_select);
      sKeys.put("layout/item_batch_evalute_0", R.layout.item_batch_evalute);
      // Round trip for item_bill: this tag gives R.layout.item_bill, which the sparse table maps
      // to 105. Case 105 accepts this same tag and builds ItemBillBindingImpl.
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_black_list_p_0", R.layout.item_black_list_p);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card2_0", R.layout.item_card2);
      sKeys.put("layout/item_device2_0", R.layout.item_device2);
      sKeys.put("layout/item_device_project_0", R.layout.item_device_project);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/item_evaluation_rocord_0", R.layout.item_evaluation_rocord);
      sKeys.put("layout/item_find_message_0", R.layout.item_find_message);
      sKeys.put("layout/item_find_message_c_0", R.layout.item_find_message_c);
      sKeys.put("layout/item_group_select2_0", R.layout.item_group_select2);
      sKeys.put("layout/item_group_select3_0", R.layout.item_group_select3);
      sKeys.put("layout/item_group_select4_0", R.layout.item_group_select4);
      sKeys.put("layout/item_home_recruit3_0", R.layout.item_home_recruit3);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_manager_search_0", R.layout.item_manager_search);
      sKeys.put("layout/item_money_way_0", R.layout.item_money_way);
      sKeys.put("layout/item_my_attendance_0", R.layout.item_my_attendance);
      sKeys.put("layout/item_my_collect_0", R.layout.item_my_collect);
      sKeys.put("layout/item_my_recruit_0", R.layout.item_my_recruit);
      sKeys.put("layout/item_pay_way_0", R.layout.item_pay_way);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_project_member_0", R.layout.item_project_member);
      sKeys.put("layout/item_project_type_0", R.layout.item_project_type);
      sKeys.put("layout/item_quest_0", R.layout.item_quest);
      sKeys.put("layout/item_safer_white_member_0", R.layout.item_safer_white_member);
      sKeys.put("layout/item_sel_role_0", R.layout.item_sel_role);
      sKeys.put("layout/item_system_black_0", R.layout.item_system_black);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_unit_0", R.layout.item_unit);
      sKeys.put("layout/item_work_status_0", R.layout.item_work_status);
      sKeys.put("layout/item_work_status2_0", R.layout.item_work_status2);
      sKeys.put("layout/item_worker_evaluate_project_0", R.layout.item_worker_evaluate_project);
      sKeys.put("layout/popup_rv_0", R.layout.popup_rv);
      sKeys.put("layout/view_operate_bg_0", R.layout.view_operate_bg);
      // Last of the 141 entries; a new layout needs a matching key here alongside its constant,
      // its sparse-table put and its switch case.
      sKeys.put("layout/view_status_0", R.layout.view_status);
    }
  }
}
