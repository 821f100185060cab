/*
 * Maps this module's data-binding layouts to the binding classes built for them, for use by the
 * androidx data binding runtime. A layout resource id is first turned into a small internal id, 1
 * to 68, through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then reads the root view's tag, splits
 * the internal ids into blocks of 50, and hands off to one of two switch methods, which check the
 * tag text and build the matching binding. getLayoutId runs the other way, from tag text to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names the two BR ids. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package cn.brimetec.chat.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.databinding.DialogAdMoneyBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogRejectClassEditBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogSelectPositionBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogSendHireReadBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentAlarmSafeBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImAddCompanyBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImAddFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImAddressBookBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCeilBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImClassSelectBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCompanyBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCreatClassBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCreatGroupBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCreatTeamBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImCustonServiceMessageBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImFloor2BindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImFloorBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImForwardBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImFriendListBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImGroupChatInfoBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImGroupListBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImGroupStatusBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImGroupsBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImNewApplyBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImPersonInfoBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImPersonMessageBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImPhoneContactBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImPhoneContactListBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImRecruitmentMessageBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImRejectClassNoteBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImScanQrBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImSearchBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImSendFriendApplyBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImSystemMessageBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImTabGroupBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentImTabMessageBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentMapShowBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentOperateBgBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentPostReviewBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentProjectDescriptionBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentRecruitmentProjectListBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentSaferListBindingImpl;
import cn.brimetec.chat.kit.databinding.FragmentSearchFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemAlarmSafeBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemAlarmSafeDeviceBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemApplyFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemCustomServiceMesageBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemGroupMemberBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemGroupMenberBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemGroupMesageBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemGroupMesageOnlyBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemMesageOnlyBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemPersonMesageBindingImpl;
import cn.brimetec.chat.kit.databinding.ImItemSystemMesageBindingImpl;
import cn.brimetec.chat.kit.databinding.ImViewCallHeadBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImClassMenberBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImCompanyBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImContactBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImFriendBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImGroupListBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImGroupOnlyBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImInventBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemImRejectClassMenberBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemProjectBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemScoreBindingImpl;
import cn.brimetec.chat.kit.databinding.ItemSelectPositionBindingImpl;
import cn.brimetec.chat.kit.databinding.LayoutImSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout has to appear in four places kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and its tag in
 * InnerLayoutIdLookup. If the put is left out, getDataBinder returns null for that layout. If the
 * case is left out, the switch method returns null. If the tag entry is left out, getLayoutId
 * returns 0. The class holds no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The ids run without gaps up to 68,
   * which matches the capacity given to both lookup tables.
   */
  private static final int LAYOUT_DIALOGADMONEY = 1;

  private static final int LAYOUT_DIALOGREJECTCLASSEDIT = 2;

  private static final int LAYOUT_DIALOGSELECTPOSITION = 3;

  private static final int LAYOUT_DIALOGSENDHIREREAD = 4;

  private static final int LAYOUT_FRAGMENTALARMSAFE = 5;

  /**
   * Internal id 6 is used as the worked example in getDataBinder below. Its tag must be exactly
   * "layout/fragment_im_0".
   */
  private static final int LAYOUT_FRAGMENTIM = 6;

  private static final int LAYOUT_FRAGMENTIMADDCOMPANY = 7;

  private static final int LAYOUT_FRAGMENTIMADDFRIEND = 8;

  private static final int LAYOUT_FRAGMENTIMADDRESSBOOK = 9;

  private static final int LAYOUT_FRAGMENTIMCEIL = 10;

  private static final int LAYOUT_FRAGMENTIMCLASSSELECT = 11;

  private static final int LAYOUT_FRAGMENTIMCOMPANY = 12;

  private static final int LAYOUT_FRAGMENTIMCREATCLASS = 13;

  private static final int LAYOUT_FRAGMENTIMCREATGROUP = 14;

  private static final int LAYOUT_FRAGMENTIMCREATTEAM = 15;

  private static final int LAYOUT_FRAGMENTIMCUSTONSERVICEMESSAGE = 16;

  /**
   * LAYOUT_FRAGMENTIMFLOOR (17) and LAYOUT_FRAGMENTIMFLOOR2 (18) are two separate layouts. Each
   * has its own resource id, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTIMFLOOR = 17;

  private static final int LAYOUT_FRAGMENTIMFLOOR2 = 18;

  private static final int LAYOUT_FRAGMENTIMFORWARD = 19;

  private static final int LAYOUT_FRAGMENTIMFRIENDLIST = 20;

  private static final int LAYOUT_FRAGMENTIMGROUPCHATINFO = 21;

  private static final int LAYOUT_FRAGMENTIMGROUPLIST = 22;

  /**
   * This constant is declared before LAYOUT_FRAGMENTIMGROUPSTATUS but numbered after it (24
   * against 23). Only the values matter to the lookup table and the switch, so declaration order
   * has no effect. When renumbering, the two values must stay distinct or the switch will not
   * compile.
   */
  private static final int LAYOUT_FRAGMENTIMGROUPS = 24;

  private static final int LAYOUT_FRAGMENTIMGROUPSTATUS = 23;

  private static final int LAYOUT_FRAGMENTIMNEWAPPLY = 25;

  private static final int LAYOUT_FRAGMENTIMPERSONINFO = 26;

  private static final int LAYOUT_FRAGMENTIMPERSONMESSAGE = 27;

  private static final int LAYOUT_FRAGMENTIMPHONECONTACT = 28;

  private static final int LAYOUT_FRAGMENTIMPHONECONTACTLIST = 29;

  private static final int LAYOUT_FRAGMENTIMRECRUITMENTMESSAGE = 30;

  private static final int LAYOUT_FRAGMENTIMREJECTCLASSNOTE = 31;

  private static final int LAYOUT_FRAGMENTIMSCANQR = 32;

  private static final int LAYOUT_FRAGMENTIMSEARCH = 33;

  private static final int LAYOUT_FRAGMENTIMSENDFRIENDAPPLY = 34;

  private static final int LAYOUT_FRAGMENTIMSYSTEMMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTIMTABGROUP = 36;

  private static final int LAYOUT_FRAGMENTIMTABMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTMAPSHOW = 38;

  private static final int LAYOUT_FRAGMENTOPERATEBG = 39;

  private static final int LAYOUT_FRAGMENTPOSTREVIEW = 40;

  private static final int LAYOUT_FRAGMENTPROJECTDESCRIPTION = 41;

  private static final int LAYOUT_FRAGMENTRECRUITMENTPROJECTLIST = 42;

  private static final int LAYOUT_FRAGMENTSAFERLIST = 43;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 44;

  /**
   * Ids 45 to 50 are the last that the (id - 1) / 50 split in getDataBinder sends to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_IMITEMALARMSAFE = 45;

  private static final int LAYOUT_IMITEMALARMSAFEDEVICE = 46;

  private static final int LAYOUT_IMITEMAPPLYFRIEND = 47;

  private static final int LAYOUT_IMITEMCUSTOMSERVICEMESAGE = 48;

  /**
   * LAYOUT_IMITEMGROUPMEMBER (49) and LAYOUT_IMITEMGROUPMENBER (50) differ by one letter but name
   * two distinct layouts, im_item_group_member and im_item_group_menber. Each has its own binding
   * class, so merging them would hand one layout's views to the other's binding.
   */
  private static final int LAYOUT_IMITEMGROUPMEMBER = 49;

  /**
   * 50 is the highest id in the first block: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_IMITEMGROUPMENBER = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so it and every later id is handled
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IMITEMGROUPMESAGE = 51;

  private static final int LAYOUT_IMITEMGROUPMESAGEONLY = 52;

  private static final int LAYOUT_IMITEMMESAGEONLY = 53;

  private static final int LAYOUT_IMITEMPERSONMESAGE = 54;

  private static final int LAYOUT_IMITEMSYSTEMMESAGE = 55;

  private static final int LAYOUT_IMVIEWCALLHEAD = 56;

  private static final int LAYOUT_ITEMIMCLASSMENBER = 57;

  private static final int LAYOUT_ITEMIMCOMPANY = 58;

  private static final int LAYOUT_ITEMIMCONTACT = 59;

  private static final int LAYOUT_ITEMIMFRIEND = 60;

  private static final int LAYOUT_ITEMIMGROUPLIST = 61;

  private static final int LAYOUT_ITEMIMGROUPONLY = 62;

  private static final int LAYOUT_ITEMIMINVENT = 63;

  private static final int LAYOUT_ITEMIMREJECTCLASSMENBER = 64;

  private static final int LAYOUT_ITEMPROJECT = 65;

  private static final int LAYOUT_ITEMSCORE = 66;

  private static final int LAYOUT_ITEMSELECTPOSITION = 67;

  /**
   * This is the highest id: (68 - 1) / 50 = 1. New layouts numbered up to 100 would still go to
   * internalGetViewDataBinding1. Id 101 would give (101 - 1) / 50 = 2, which has no case in
   * getDataBinder and would return null.
   */
  private static final int LAYOUT_LAYOUTIMSEARCH = 68;

  /**
   * Keyed by the R.layout resource id and valued by the internal id. A capacity of 68 holds every
   * entry put below without the backing arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once at class initialization, so later reads never see a partly filled
    // table. SparseIntArray keeps its keys sorted on insert, so the order of these puts does not
    // affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.dialog_ad_money, LAYOUT_DIALOGADMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.dialog_reject_class_edit, LAYOUT_DIALOGREJECTCLASSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.dialog_select_position, LAYOUT_DIALOGSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.dialog_send_hire_read, LAYOUT_DIALOGSENDHIREREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_alarm_safe, LAYOUT_FRAGMENTALARMSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_add_company, LAYOUT_FRAGMENTIMADDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_add_friend, LAYOUT_FRAGMENTIMADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_address_book, LAYOUT_FRAGMENTIMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_ceil, LAYOUT_FRAGMENTIMCEIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_class_select, LAYOUT_FRAGMENTIMCLASSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_company, LAYOUT_FRAGMENTIMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_creat_class, LAYOUT_FRAGMENTIMCREATCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_creat_group, LAYOUT_FRAGMENTIMCREATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_creat_team, LAYOUT_FRAGMENTIMCREATTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_custon_service_message, LAYOUT_FRAGMENTIMCUSTONSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_floor, LAYOUT_FRAGMENTIMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_floor2, LAYOUT_FRAGMENTIMFLOOR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_forward, LAYOUT_FRAGMENTIMFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_friend_list, LAYOUT_FRAGMENTIMFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_group_chat_info, LAYOUT_FRAGMENTIMGROUPCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_group_list, LAYOUT_FRAGMENTIMGROUPLIST);
    // fragment_im_group_status (23) is put before fragment_im_groups (24), following the layout
    // names. Each put stands alone, so the order carries no meaning here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_group_status, LAYOUT_FRAGMENTIMGROUPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_groups, LAYOUT_FRAGMENTIMGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_new_apply, LAYOUT_FRAGMENTIMNEWAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_person_info, LAYOUT_FRAGMENTIMPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_person_message, LAYOUT_FRAGMENTIMPERSONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_phone_contact, LAYOUT_FRAGMENTIMPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_phone_contact_list, LAYOUT_FRAGMENTIMPHONECONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_recruitment_message, LAYOUT_FRAGMENTIMRECRUITMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_reject_class_note, LAYOUT_FRAGMENTIMREJECTCLASSNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_scan_qr, LAYOUT_FRAGMENTIMSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_search, LAYOUT_FRAGMENTIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_send_friend_apply, LAYOUT_FRAGMENTIMSENDFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_system_message, LAYOUT_FRAGMENTIMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_tab_group, LAYOUT_FRAGMENTIMTABGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_im_tab_message, LAYOUT_FRAGMENTIMTABMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_map_show, LAYOUT_FRAGMENTMAPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_operate_bg, LAYOUT_FRAGMENTOPERATEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_post_review, LAYOUT_FRAGMENTPOSTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_project_description, LAYOUT_FRAGMENTPROJECTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_recruitment_project_list, LAYOUT_FRAGMENTRECRUITMENTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_safer_list, LAYOUT_FRAGMENTSAFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_alarm_safe, LAYOUT_IMITEMALARMSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_alarm_safe_device, LAYOUT_IMITEMALARMSAFEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_apply_friend, LAYOUT_IMITEMAPPLYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_custom_service_mesage, LAYOUT_IMITEMCUSTOMSERVICEMESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_group_member, LAYOUT_IMITEMGROUPMEMBER);
    // The "menber" spelling is part of the resource name and must match the layout file exactly,
    // or this reference would not resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_group_menber, LAYOUT_IMITEMGROUPMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_group_mesage, LAYOUT_IMITEMGROUPMESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_group_mesage_only, LAYOUT_IMITEMGROUPMESAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_mesage_only, LAYOUT_IMITEMMESAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_person_mesage, LAYOUT_IMITEMPERSONMESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_item_system_mesage, LAYOUT_IMITEMSYSTEMMESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.im_view_call_head, LAYOUT_IMVIEWCALLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_class_menber, LAYOUT_ITEMIMCLASSMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_company, LAYOUT_ITEMIMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_contact, LAYOUT_ITEMIMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_friend, LAYOUT_ITEMIMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_group_list, LAYOUT_ITEMIMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_group_only, LAYOUT_ITEMIMGROUPONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_invent, LAYOUT_ITEMIMINVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_im_reject_class_menber, LAYOUT_ITEMIMREJECTCLASSMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.item_select_position, LAYOUT_ITEMSELECTPOSITION);
    // This is the 68th and last put, matching the capacity passed to the SparseIntArray
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brimetec.chat.kit.R.layout.layout_im_search, LAYOUT_LAYOUTIMSEARCH);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only the exact tag "layout/<layout
   * name>_0". For example, id 6 with tag "layout/fragment_im_0" returns a new
   * FragmentImBindingImpl for that view. The same id with any other tag throws
   * IllegalArgumentException naming the layout and the tag received. A null tag never gets here,
   * because getDataBinder rejects it first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The string literal's equals is called on the tag, so a tag that is not a String fails the
    // match and leads to the exception rather than a ClassCastException.
    switch(internalId) {
      case  LAYOUT_DIALOGADMONEY: {
        if ("layout/dialog_ad_money_0".equals(tag)) {
          return new DialogAdMoneyBindingImpl(component, view);
        }
        // The message includes the received tag, so a view that was inflated from a different
        // layout can be traced. Nothing is built for it.
        throw new IllegalArgumentException("The tag for dialog_ad_money is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREJECTCLASSEDIT: {
        if ("layout/dialog_reject_class_edit_0".equals(tag)) {
          return new DialogRejectClassEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_class_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPOSITION: {
        if ("layout/dialog_select_position_0".equals(tag)) {
          return new DialogSelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_position is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDHIREREAD: {
        if ("layout/dialog_send_hire_read_0".equals(tag)) {
          return new DialogSendHireReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_hire_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARMSAFE: {
        if ("layout/fragment_alarm_safe_0".equals(tag)) {
          return new FragmentAlarmSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_safe is invalid. Received: " + tag);
      }
      // equals compares the whole string, so "layout/fragment_im_0" is never confused with the
      // longer tags of the other fragment_im_ layouts, such as "layout/fragment_im_add_company_0".
      case  LAYOUT_FRAGMENTIM: {
        if ("layout/fragment_im_0".equals(tag)) {
          return new FragmentImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMADDCOMPANY: {
        if ("layout/fragment_im_add_company_0".equals(tag)) {
          return new FragmentImAddCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_add_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMADDFRIEND: {
        if ("layout/fragment_im_add_friend_0".equals(tag)) {
          return new FragmentImAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMADDRESSBOOK: {
        if ("layout/fragment_im_address_book_0".equals(tag)) {
          return new FragmentImAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCEIL: {
        if ("layout/fragment_im_ceil_0".equals(tag)) {
          return new FragmentImCeilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_ceil is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCLASSSELECT: {
        if ("layout/fragment_im_class_select_0".equals(tag)) {
          return new FragmentImClassSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_class_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCOMPANY: {
        if ("layout/fragment_im_company_0".equals(tag)) {
          return new FragmentImCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCREATCLASS: {
        if ("layout/fragment_im_creat_class_0".equals(tag)) {
          return new FragmentImCreatClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_creat_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCREATGROUP: {
        if ("layout/fragment_im_creat_group_0".equals(tag)) {
          return new FragmentImCreatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_creat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCREATTEAM: {
        if ("layout/fragment_im_creat_team_0".equals(tag)) {
          return new FragmentImCreatTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_creat_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMCUSTONSERVICEMESSAGE: {
        if ("layout/fragment_im_custon_service_message_0".equals(tag)) {
          return new FragmentImCustonServiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_custon_service_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMFLOOR: {
        if ("layout/fragment_im_floor_0".equals(tag)) {
          return new FragmentImFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_floor is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_im_floor2_0" differs from "layout/fragment_im_floor_0" before the
      // suffix, so each of the two floor layouts accepts only its own views.
      case  LAYOUT_FRAGMENTIMFLOOR2: {
        if ("layout/fragment_im_floor2_0".equals(tag)) {
          return new FragmentImFloor2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_floor2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMFORWARD: {
        if ("layout/fragment_im_forward_0".equals(tag)) {
          return new FragmentImForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMFRIENDLIST: {
        if ("layout/fragment_im_friend_list_0".equals(tag)) {
          return new FragmentImFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPCHATINFO: {
        if ("layout/fragment_im_group_chat_info_0".equals(tag)) {
          return new FragmentImGroupChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_chat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPLIST: {
        if ("layout/fragment_im_group_list_0".equals(tag)) {
          return new FragmentImGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_list is invalid. Received: " + tag);
      }
      // Case 23 comes before case 24 here, in layout-name order. A switch matches by value, so the
      // order of the cases does not change which one runs.
      case  LAYOUT_FRAGMENTIMGROUPSTATUS: {
        if ("layout/fragment_im_group_status_0".equals(tag)) {
          return new FragmentImGroupStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPS: {
        if ("layout/fragment_im_groups_0".equals(tag)) {
          return new FragmentImGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMNEWAPPLY: {
        if ("layout/fragment_im_new_apply_0".equals(tag)) {
          return new FragmentImNewApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_new_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPERSONINFO: {
        if ("layout/fragment_im_person_info_0".equals(tag)) {
          return new FragmentImPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPERSONMESSAGE: {
        if ("layout/fragment_im_person_message_0".equals(tag)) {
          return new FragmentImPersonMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_person_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPHONECONTACT: {
        if ("layout/fragment_im_phone_contact_0".equals(tag)) {
          return new FragmentImPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPHONECONTACTLIST: {
        if ("layout/fragment_im_phone_contact_list_0".equals(tag)) {
          return new FragmentImPhoneContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_phone_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMRECRUITMENTMESSAGE: {
        if ("layout/fragment_im_recruitment_message_0".equals(tag)) {
          return new FragmentImRecruitmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_recruitment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMREJECTCLASSNOTE: {
        if ("layout/fragment_im_reject_class_note_0".equals(tag)) {
          return new FragmentImRejectClassNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_reject_class_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMSCANQR: {
        if ("layout/fragment_im_scan_qr_0".equals(tag)) {
          return new FragmentImScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMSEARCH: {
        if ("layout/fragment_im_search_0".equals(tag)) {
          return new FragmentImSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMSENDFRIENDAPPLY: {
        if ("layout/fragment_im_send_friend_apply_0".equals(tag)) {
          return new FragmentImSendFriendApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_send_friend_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMSYSTEMMESSAGE: {
        if ("layout/fragment_im_system_message_0".equals(tag)) {
          return new FragmentImSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMTABGROUP: {
        if ("layout/fragment_im_tab_group_0".equals(tag)) {
          return new FragmentImTabGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_tab_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMTABMESSAGE: {
        if ("layout/fragment_im_tab_message_0".equals(tag)) {
          return new FragmentImTabMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_tab_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSHOW: {
        if ("layout/fragment_map_show_0".equals(tag)) {
          return new FragmentMapShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATEBG: {
        if ("layout/fragment_operate_bg_0".equals(tag)) {
          return new FragmentOperateBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTREVIEW: {
        if ("layout/fragment_post_review_0".equals(tag)) {
          return new FragmentPostReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTDESCRIPTION: {
        if ("layout/fragment_project_description_0".equals(tag)) {
          return new FragmentProjectDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITMENTPROJECTLIST: {
        if ("layout/fragment_recruitment_project_list_0".equals(tag)) {
          return new FragmentRecruitmentProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruitment_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFERLIST: {
        if ("layout/fragment_safer_list_0".equals(tag)) {
          return new FragmentSaferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFRIEND: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMALARMSAFE: {
        if ("layout/im_item_alarm_safe_0".equals(tag)) {
          return new ImItemAlarmSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_alarm_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMALARMSAFEDEVICE: {
        if ("layout/im_item_alarm_safe_device_0".equals(tag)) {
          return new ImItemAlarmSafeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_alarm_safe_device is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMAPPLYFRIEND: {
        if ("layout/im_item_apply_friend_0".equals(tag)) {
          return new ImItemApplyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_apply_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMCUSTOMSERVICEMESAGE: {
        if ("layout/im_item_custom_service_mesage_0".equals(tag)) {
          return new ImItemCustomServiceMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_custom_service_mesage is invalid. Received: " + tag);
      }
      // Id 49 expects "layout/im_item_group_member_0". A view tagged with the "menber" variant
      // throws here even though that layout is also valid; it belongs under id 50.
      case  LAYOUT_IMITEMGROUPMEMBER: {
        if ("layout/im_item_group_member_0".equals(tag)) {
          return new ImItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_group_member is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method and expects the "menber" spelling in its tag.
      case  LAYOUT_IMITEMGROUPMENBER: {
        if ("layout/im_item_group_menber_0".equals(tag)) {
          return new ImItemGroupMenberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_group_menber is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. getDataBinder calls this method only with ids
    // 1 to 50, and every one of them has a case, so those calls either return a binding or throw.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 68, using the same exact-tag rule as
   * internalGetViewDataBinding0. For example, id 68 with tag "layout/layout_im_search_0" returns a
   * new LayoutImSearchBindingImpl, and any other tag for that id throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // im_item_group_mesage (51) and im_item_group_mesage_only (52) have different tags, because
      // equals compares the full text including "_only".
      case  LAYOUT_IMITEMGROUPMESAGE: {
        if ("layout/im_item_group_mesage_0".equals(tag)) {
          return new ImItemGroupMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_group_mesage is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMGROUPMESAGEONLY: {
        if ("layout/im_item_group_mesage_only_0".equals(tag)) {
          return new ImItemGroupMesageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_group_mesage_only is invalid. Received: " + tag);
      }
      // im_item_mesage_only (53) lacks the "group_" part of 52, so its tag matches neither 51 nor
      // 52.
      case  LAYOUT_IMITEMMESAGEONLY: {
        if ("layout/im_item_mesage_only_0".equals(tag)) {
          return new ImItemMesageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_mesage_only is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMPERSONMESAGE: {
        if ("layout/im_item_person_mesage_0".equals(tag)) {
          return new ImItemPersonMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_person_mesage is invalid. Received: " + tag);
      }
      case  LAYOUT_IMITEMSYSTEMMESAGE: {
        if ("layout/im_item_system_mesage_0".equals(tag)) {
          return new ImItemSystemMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_item_system_mesage is invalid. Received: " + tag);
      }
      case  LAYOUT_IMVIEWCALLHEAD: {
        if ("layout/im_view_call_head_0".equals(tag)) {
          return new ImViewCallHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_view_call_head is invalid. Received: " + tag);
      }
      // item_im_class_menber (57) and item_im_reject_class_menber (64) are separate layouts with
      // separate binding classes. A view tagged for one throws if it is offered to the other's id.
      case  LAYOUT_ITEMIMCLASSMENBER: {
        if ("layout/item_im_class_menber_0".equals(tag)) {
          return new ItemImClassMenberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_class_menber is invalid. Received: " + tag);
      }
      // item_im_company (58) is a different layout from fragment_im_company (12). The two sit in
      // different blocks and are matched by different tags.
      case  LAYOUT_ITEMIMCOMPANY: {
        if ("layout/item_im_company_0".equals(tag)) {
          return new ItemImCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMCONTACT: {
        if ("layout/item_im_contact_0".equals(tag)) {
          return new ItemImContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMFRIEND: {
        if ("layout/item_im_friend_0".equals(tag)) {
          return new ItemImFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGROUPLIST: {
        if ("layout/item_im_group_list_0".equals(tag)) {
          return new ItemImGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGROUPONLY: {
        if ("layout/item_im_group_only_0".equals(tag)) {
          return new ItemImGroupOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMINVENT: {
        if ("layout/item_im_invent_0".equals(tag)) {
          return new ItemImInventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_invent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMREJECTCLASSMENBER: {
        if ("layout/item_im_reject_class_menber_0".equals(tag)) {
          return new ItemImRejectClassMenberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_reject_class_menber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORE: {
        if ("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPOSITION: {
        if ("layout/item_select_position_0".equals(tag)) {
          return new ItemSelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_position is invalid. Received: " + tag);
      }
      // Id 68 is the last case. (68 - 1) / 50 = 1 routes it here.
      case  LAYOUT_LAYOUTIMSEARCH: {
        if ("layout/layout_im_search_0".equals(tag)) {
          return new LayoutImSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_search is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only with ids 51 to 68, all of which have a case, so null is
    // returned only if some other caller passes an unmapped id.
    return null;
  }

  /**
   * Resolves the binding for a layout with a single root view. A resource id this module never
   * registered returns null, so a different mapper can be asked for it. A registered layout needs
   * a non-null root tag; the tag is then checked inside the switch methods, which either build the
   * binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. For example, R.layout.item_score gives 66,
    // while a layout from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from this layout. It is read once and
      // passed on so the switch methods can compare it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50: 1 to 50 give 0 and 51 to 100 give 1. For example, 6
      // gives 5 / 50 = 0, 50 gives 49 / 50 = 0, and 66 gives 65 / 50 = 1. Since the ids stop at
      // 68, these two cases cover every registered layout.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // An unregistered layout id, or an id outside both blocks, ends here with null.
    return null;
  }

  /**
   * This overload takes the several root views of a layout. A null or empty array returns null
   * before any lookup is done. For a registered layout, only the first view's tag is checked, and
   * a null tag throws. Otherwise the method returns null, because there is no switch here that
   * builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, so the tags of any later roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Performs the reverse of the tag check: from tag text to R.layout id. A null tag returns 0
   * before the table is touched. An unknown tag, such as "layout/item_score_1" or a tag from
   * another module, also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys is what initializes that nested class, so the 68
    // string keys are built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Checking for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR id in InnerBrLookup: 0 gives "_all" and 1 gives "viewModel". Any
   * other id gives null, because SparseArray.get returns null for a missing key. The value is
   * returned without a fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized for the three mappers added. Each entry is a fresh
   * instance of another module's DataBinderMapperImpl, so layouts and BR ids owned by those
   * modules are resolved by their own tables and not by the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base-adapters mapper comes first. The order only sets the
    // position of each mapper in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cylavo.tobase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names in a nested class, so this table is built the first time
   * convertBrIdToString reads it. A capacity of 2 matches the two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, so the table spans exactly the range that
      // convertBrIdToString can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same 68 layouts held in
   * INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and the tag checks in the switch methods agree.
   * HashMap(68) gets a table of 128 buckets with a resize threshold of 128 × 0.75 = 96, so all 68
   * entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key carries the "_0" suffix, which is the same text the switch methods require. A tag
      // added here but not there, or the other way round, would resolve in one direction only.
      sKeys.put("layout/dialog_ad_money_0", cn.brimetec.chat.kit.R.layout.dialog_ad_money);
      sKeys.put("layout/dialog_reject_class_edit_0", cn.brimetec.chat.kit.R.layout.dialog_reject_class_edit);
      sKeys.put("layout/dialog_select_position_0", cn.brimetec.chat.kit.R.layout.dialog_select_position);
      sKeys.put("layout/dialog_send_hire_read_0", cn.brimetec.chat.kit.R.layout.dialog_send_hire_read);
      sKeys.put("layout/fragment_alarm_safe_0", cn.brimetec.chat.kit.R.layout.fragment_alarm_safe);
      sKeys.put("layout/fragment_im_0", cn.brimetec.chat.kit.R.layout.fragment_im);
      sKeys.put("layout/fragment_im_add_company_0", cn.brimetec.chat.kit.R.layout.fragment_im_add_company);
      sKeys.put("layout/fragment_im_add_friend_0", cn.brimetec.chat.kit.R.layout.fragment_im_add_friend);
      sKeys.put("layout/fragment_im_address_book_0", cn.brimetec.chat.kit.R.layout.fragment_im_address_book);
      sKeys.put("layout/fragment_im_ceil_0", cn.brimetec.chat.kit.R.layout.fragment_im_ceil);
      sKeys.put("layout/fragment_im_class_select_0", cn.brimetec.chat.kit.R.layout.fragment_im_class_select);
      sKeys.put("layout/fragment_im_company_0", cn.brimetec.chat.kit.R.layout.fragment_im_company);
      sKeys.put("layout/fragment_im_creat_class_0", cn.brimetec.chat.kit.R.layout.fragment_im_creat_class);
      sKeys.put("layout/fragment_im_creat_group_0", cn.brimetec.chat.kit.R.layout.fragment_im_creat_group);
      sKeys.put("layout/fragment_im_creat_team_0", cn.brimetec.chat.kit.R.layout.fragment_im_creat_team);
      sKeys.put("layout/fragment_im_custon_service_message_0", cn.brimetec.chat.kit.R.layout.fragment_im_custon_service_message);
      sKeys.put("layout/fragment_im_floor_0", cn.brimetec.chat.kit.R.layout.fragment_im_floor);
      // "layout/fragment_im_floor2_0" and "layout/fragment_im_floor_0" are separate keys that map
      // to two different resource ids.
      sKeys.put("layout/fragment_im_floor2_0", cn.brimetec.chat.kit.R.layout.fragment_im_floor2);
      sKeys.put("layout/fragment_im_forward_0", cn.brimetec.chat.kit.R.layout.fragment_im_forward);
      sKeys.put("layout/fragment_im_friend_list_0", cn.brimetec.chat.kit.R.layout.fragment_im_friend_list);
      sKeys.put("layout/fragment_im_group_chat_info_0", cn.brimetec.chat.kit.R.layout.fragment_im_group_chat_info);
      sKeys.put("layout/fragment_im_group_list_0", cn.brimetec.chat.kit.R.layout.fragment_im_group_list);
      // Keys are whole strings, so "layout/fragment_im_group_status_0" and
      // "layout/fragment_im_groups_0" never collide. Each maps to its own resource id.
      sKeys.put("layout/fragment_im_group_status_0", cn.brimetec.chat.kit.R.layout.fragment_im_group_status);
      sKeys.put("layout/fragment_im_groups_0", cn.brimetec.chat.kit.R.layout.fragment_im_groups);
      sKeys.put("layout/fragment_im_new_apply_0", cn.brimetec.chat.kit.R.layout.fragment_im_new_apply);
      sKeys.put("layout/fragment_im_person_info_0", cn.brimetec.chat.kit.R.layout.fragment_im_person_info);
      sKeys.put("layout/fragment_im_person_message_0", cn.brimetec.chat.kit.R.layout.fragment_im_person_message);
      sKeys.put("layout/fragment_im_phone_contact_0", cn.brimetec.chat.kit.R.layout.fragment_im_phone_contact);
      sKeys.put("layout/fragment_im_phone_contact_list_0", cn.brimetec.chat.kit.R.layout.fragment_im_phone_contact_list);
      sKeys.put("layout/fragment_im_recruitment_message_0", cn.brimetec.chat.kit.R.layout.fragment_im_recruitment_message);
      sKeys.put("layout/fragment_im_reject_class_note_0", cn.brimetec.chat.kit.R.layout.fragment_im_reject_class_note);
      sKeys.put("layout/fragment_im_scan_qr_0", cn.brimetec.chat.kit.R.layout.fragment_im_scan_qr);
      sKeys.put("layout/fragment_im_search_0", cn.brimetec.chat.kit.R.layout.fragment_im_search);
      sKeys.put("layout/fragment_im_send_friend_apply_0", cn.brimetec.chat.kit.R.layout.fragment_im_send_friend_apply);
      sKeys.put("layout/fragment_im_system_message_0", cn.brimetec.chat.kit.R.layout.fragment_im_system_message);
      sKeys.put("layout/fragment_im_tab_group_0", cn.brimetec.chat.kit.R.layout.fragment_im_tab_group);
      sKeys.put("layout/fragment_im_tab_message_0", cn.brimetec.chat.kit.R.layout.fragment_im_tab_message);
      sKeys.put("layout/fragment_map_show_0", cn.brimetec.chat.kit.R.layout.fragment_map_show);
      sKeys.put("layout/fragment_operate_bg_0", cn.brimetec.chat.kit.R.layout.fragment_operate_bg);
      sKeys.put("layout/fragment_post_review_0", cn.brimetec.chat.kit.R.layout.fragment_post_review);
      sKeys.put("layout/fragment_project_description_0", cn.brimetec.chat.kit.R.layout.fragment_project_description);
      sKeys.put("layout/fragment_recruitment_project_list_0", cn.brimetec.chat.kit.R.layout.fragment_recruitment_project_list);
      sKeys.put("layout/fragment_safer_list_0", cn.brimetec.chat.kit.R.layout.fragment_safer_list);
      sKeys.put("layout/fragment_search_friend_0", cn.brimetec.chat.kit.R.layout.fragment_search_friend);
      sKeys.put("layout/im_item_alarm_safe_0", cn.brimetec.chat.kit.R.layout.im_item_alarm_safe);
      sKeys.put("layout/im_item_alarm_safe_device_0", cn.brimetec.chat.kit.R.layout.im_item_alarm_safe_device);
      sKeys.put("layout/im_item_apply_friend_0", cn.brimetec.chat.kit.R.layout.im_item_apply_friend);
      sKeys.put("layout/im_item_custom_service_mesage_0", cn.brimetec.chat.kit.R.layout.im_item_custom_service_mesage);
      // The "member" and "menber" tags on this line and the next are distinct HashMap keys. Each
      // resolves to its own layout, matching ids 49 and 50 in the switch.
      sKeys.put("layout/im_item_group_member_0", cn.brimetec.chat.kit.R.layout.im_item_group_member);
      sKeys.put("layout/im_item_group_menber_0", cn.brimetec.chat.kit.R.layout.im_item_group_menber);
      sKeys.put("layout/im_item_group_mesage_0", cn.brimetec.chat.kit.R.layout.im_item_group_mesage);
      sKeys.put("layout/im_item_group_mesage_only_0", cn.brimetec.chat.kit.R.layout.im_item_group_mesage_only);
      sKeys.put("layout/im_item_mesage_only_0", cn.brimetec.chat.kit.R.layout.im_item_mesage_only);
      sKeys.put("layout/im_item_person_mesage_0", cn.brimetec.chat.kit.R.layout.im_item_person_mesage);
      sKeys.put("layout/im_item_system_mesage_0", cn.brimetec.chat.kit.R.layout.im_item_system_mesage);
      sKeys.put("layout/im_view_call_head_0", cn.brimetec.chat.kit.R.layout.im_view_call_head);
      sKeys.put("layout/item_im_class_menber_0", cn.brimetec.chat.kit.R.layout.item_im_class_menber);
      sKeys.put("layout/item_im_company_0", cn.brimetec.chat.kit.R.layout.item_im_company);
      sKeys.put("layout/item_im_contact_0", cn.brimetec.chat.kit.R.layout.item_im_contact);
      sKeys.put("layout/item_im_friend_0", cn.brimetec.chat.kit.R.layout.item_im_friend);
      sKeys.put("layout/item_im_group_list_0", cn.brimetec.chat.kit.R.layout.item_im_group_list);
      sKeys.put("layout/item_im_group_only_0", cn.brimetec.chat.kit.R.layout.item_im_group_only);
      sKeys.put("layout/item_im_invent_0", cn.brimetec.chat.kit.R.layout.item_im_invent);
      sKeys.put("layout/item_im_reject_class_menber_0", cn.brimetec.chat.kit.R.layout.item_im_reject_class_menber);
      sKeys.put("layout/item_project_0", cn.brimetec.chat.kit.R.layout.item_project);
      sKeys.put("layout/item_score_0", cn.brimetec.chat.kit.R.layout.item_score);
      sKeys.put("layout/item_select_position_0", cn.brimetec.chat.kit.R.layout.item_select_position);
      // This is the 68th key, matching the count in INTERNAL_LAYOUT_ID_LOOKUP and the highest
      // internal id.
      sKeys.put("layout/layout_im_search_0", cn.brimetec.chat.kit.R.layout.layout_im_search);
    }
  }
}
