/*
 * Turns the root view of an inflated layout into the binding object generated for that layout, and
 * maps a root view's tag back to its layout resource. The static block fills layoutIds, which maps
 * each R.layout id to a dense id from 1 to 179. getDataBinder looks the layout up there, reads the
 * view's tag and switches on the dense id. It handles ids 1 to 100 itself and passes 101 to 150
 * and 151 to 179 on to getDataBinderGroup2 and getDataBinderGroup3. Each case compares the tag
 * with one expected string, then either builds the binding from the component and view or throws
 * IllegalArgumentException. LayoutTagMap maps tag strings back to R.layout ids for getLayoutId,
 * and collectDependencies returns two further mapper instances.
 */
package com.brinobex.businessapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.ui.bindings.ViewFilterBinding;
import app.ui.bindings.ActivityActivateCpFlowBinding;
import app.ui.bindings.ActivityNewAlertBinding;
import app.ui.bindings.EstimatedPriceSettingsViewBinding;
import app.ui.bindings.FragmentAddBillingBinding;
import app.ui.bindings.FragmentChargePointDetailsBinding;
import app.ui.bindings.FragmentFavouritesBinding;
import app.ui.bindings.FragmentHcMoreBinding;
import app.ui.bindings.FragmentReEnterEmailBinding;
import app.ui.bindings.IncludeFilterByVehicleBinding;
import app.ui.bindings.ItemExternalLinkBinding;
import app.ui.bindings.ItemHcMenuBinding;
import app.ui.bindings.ItemListLocationPresentBinding;
import app.ui.bindings.ItemTwoStateToolTipBinding;
import app.ui.bindings.ViewInfoBinding;
import app.ui.bindings.ActivityAddAccountBinding;
import app.ui.bindings.ActivityOnBoardingAccountBinding;
import app.ui.bindings.FooterChargePointBinding;
import app.ui.bindings.FragmentAddChargeCardBinding;
import app.ui.bindings.FragmentChargePointFeedBackReportBinding;
import app.ui.bindings.FragmentFeedbackBinding;
import app.ui.bindings.FragmentHcMyChargePointBinding;
import app.ui.bindings.FragmentRegisterOpenLinkBinding;
import app.ui.bindings.ItemAddVehicleBinding;
import app.ui.bindings.ItemFilterPowerBinding;
import app.ui.bindings.ItemHcNoBleConnectionBinding;
import app.ui.bindings.ItemMissingVehicleResultBinding;
import app.ui.bindings.ItemVehicleListBinding;
import app.ui.bindings.ViewMoreLoggedInBinding;
import app.ui.bindings.ActivityRememberCardActivationBinding;
import app.ui.bindings.FooterFilterBinding;
import app.ui.bindings.FragmentAddChargeTokenFailedTokenScannedBinding;
import app.ui.bindings.FragmentChargePointFeedBackSubReportBinding;
import app.ui.bindings.FragmentFiltersBinding;
import app.ui.bindings.FragmentLoginBinding;
import app.ui.bindings.FragmentResetPasswordCreatePasswordBinding2;
import app.ui.bindings.ItemChargePointIssueTypeBinding;
import app.ui.bindings.ItemHcChargeCardOptionItemBinding;
import app.ui.bindings.ItemHcOnlyTextItemBinding;
import app.ui.bindings.ActivityBarcodeCaptureBinding;
import app.ui.bindings.ItemMyVehicleBinding;
import app.ui.bindings.RadioGroupSettingsBinding;
import app.ui.bindings.NearbyModeBindingImpl;
import app.ui.bindings.ActivityBleConnectionCpFlowBinding;
import app.ui.bindings.ActivityReportMissingVehicleBinding;
import app.ui.bindings.FooterSettingsBinding;
import app.ui.bindings.FragmentAddChargeTokenNameBinding;
import app.ui.bindings.FragmentChargePointFeedBackSubmmitedBinding;
import app.ui.bindings.FragmentFirmwareUpdateProgressBinding;
import app.ui.bindings.FragmentMainFeedbackBinding;
import app.ui.bindings.FragmentResetPasswordEnterEmailBinding;
import app.ui.bindings.ItemChoiceRadioButtonBinding;
import app.ui.bindings.ItemHcChargePointNotActivatedBinding;
import app.ui.bindings.ItemHcSingOutBinding;
import app.ui.bindings.ItemPersonTitleBinding;
import app.ui.bindings.SearchContainerBinding;
import app.ui.bindings.ViewNoChargeCardsBinding;
import app.ui.bindings.ActivityChargePointBinding;
import app.ui.bindings.ActivityResetPasswordBinding;
import app.ui.bindings.FooterSetupVehicleBinding;
import app.ui.bindings.FragmentAddChargeTokenStepsBinding;
import app.ui.bindings.FragmentChargePointFeedBackTryAgainBinding;
import app.ui.bindings.FragmentHcAddAccountCarouselIntroBinding;
import app.ui.bindings.FragmentMapBinding;
import app.ui.bindings.FragmentResetPasswordVerifyEmailBinding;
import app.ui.bindings.ItemChoiceSwitchBinding;
import app.ui.bindings.ItemHcChargePointStatusBinding;
import app.ui.bindings.ItemHcStartStopSessionBinding;
import app.ui.bindings.ItemRadioButtonBinding;
import app.ui.bindings.SettingsViewBinding;
import app.ui.bindings.ViewNoChargePointsBinding;
import app.ui.bindings.ViewAction2Binding2;
import app.ui.bindings.ActivityChargePointFeedbackBinding;
import app.ui.bindings.ActivityScanChargeCardBinding;
import app.ui.bindings.FragmentActivateCpCouldNotFindIdBinding;
import app.ui.bindings.FragmentAddChargeTokenSuccessfullyTokenScannedBinding;
import app.ui.bindings.FragmentChargePointMapBinding;
import app.ui.bindings.FragmentHcAddAccountCarouselPageBinding;
import app.ui.bindings.FragmentModelDetailBinding;
import app.ui.bindings.FragmentSearchBinding;
import app.ui.bindings.ItemConnectorBinding;
import app.ui.bindings.ItemHcChargeTokenBinding;
import app.ui.bindings.ItemHeadLineHeaderBinding;
import app.ui.bindings.ItemRegisterChargeCardBinding;
import app.ui.bindings.ViewPlaceAutocompleteBinding;
import app.ui.bindings.ImageTextBinding2;
import app.ui.bindings.ButtonProgressBinding;
import app.ui.bindings.BannerBinding;
import app.ui.bindings.IncludedAppBarBinding;
import app.ui.bindings.ActivateChargePointBinding;
import app.ui.bindings.ProgressTextBinding;
import app.ui.bindings.FirmwareRestartBinding;
import app.ui.bindings.ListLayoutOnlyBinding;
import app.ui.bindings.ListViewOnlyBinding;
import app.ui.bindings.BadgeContentBinding;
import app.ui.bindings.ItemHcChargeTokenEmptyStateBinding;
import app.ui.bindings.ItemHeader1Binding;
import app.ui.bindings.ItemReportVehicleBinding;
import app.ui.bindings.ViewSessionActiveBinding;
import app.ui.bindings.FragmentHcAddAccountIntroBinding;
import app.ui.bindings.ViewAppBarBinding;
import app.ui.bindings.ActivityFaqLegalBinding;
import app.ui.bindings.ActivitySetupCompanyCodeBinding;
import app.ui.bindings.FragmentActivateCpSuccessTokenBinding;
import app.ui.bindings.FragmentAddCreditCardDetailsBinding;
import app.ui.bindings.FragmentChooseChargeCardProductBinding;
import app.ui.bindings.FragmentHcAddAccountIntroSw600dpBinding;
import app.ui.bindings.FragmentMoreBinding;
import app.ui.bindings.FragmentSelectPaymentAccountBinding;
import app.ui.bindings.ItemConnectorsBinding;
import app.ui.bindings.ItemHcFailedStateBinding;
import app.ui.bindings.ItemHeader2Binding;
import app.ui.bindings.ItemResetFilterBinding;
import app.ui.bindings.ViewSessionProcessingBinding;
import app.ui.bindings.ViewAskFeedbackBinding;
import app.ui.bindings.ActivityHcAddChargeTokenFlowBinding;
import app.ui.bindings.ActivitySetupVehicleBinding;
import app.ui.bindings.FragmentAddAccountCarouselIntroBinding;
import app.ui.bindings.FragmentAddVehicleExplainedBinding;
import app.ui.bindings.FragmentCreatePasswordBinding;
import app.ui.bindings.FragmentHcBleDevBinding;
import app.ui.bindings.FragmentMyVehicleListBinding;
import app.ui.bindings.FragmentSessionHistoryBinding;
import app.ui.bindings.ItemConnectorsGroupBinding;
import app.ui.bindings.ItemHcInfoLabelBinding;
import app.ui.bindings.ItemHeader3Binding;
import app.ui.bindings.ItemRow1Binding;
import app.ui.bindings.ViewSessionStoppedBinding;
import app.ui.bindings.ViewCurrentCobrandLogoBinding;
import app.ui.bindings.ActivityHcMainBinding;
import app.ui.bindings.ActivityStartSessionBinding;
import app.ui.bindings.FragmentAddAccountCarouselPageBinding;
import app.ui.bindings.FragmentBleConnectCpBinding;
import app.ui.bindings.FragmentDownloadFirmwareBinding;
import app.ui.bindings.FragmentHcChargePointAccessPreferencesBinding;
import app.ui.bindings.FragmentNearbyBinding;
import app.ui.bindings.FragmentSettingsBinding;
import app.ui.bindings.ItemCpAddressBinding;
import app.ui.bindings.ItemHcLineMenuBinding;
import app.ui.bindings.ItemHintBinding;
import app.ui.bindings.ItemRow2Binding;
import app.ui.bindings.ViewSideMenuHeaderBinding;
import app.ui.bindings.ViewCurrentFilterBinding;
import app.ui.bindings.ActivityLoginBinding;
import app.ui.bindings.ActivityTransmitFirmwareUpdateFlowBinding;
import app.ui.bindings.FragmentAddAccountIntroBinding;
import app.ui.bindings.FragmentBleConnectedCpBinding;
import app.ui.bindings.FragmentEditChargeTokenNameBinding;
import app.ui.bindings.FragmentHcChargePointManagementBinding;
import app.ui.bindings.FragmentOnBoardingAccountPageBinding;
import app.ui.bindings.FragmentStartSessionBinding;
import app.ui.bindings.ItemCpRadioGroupPreferencesBinding;
import app.ui.bindings.ItemHcLinkItemBinding;
import app.ui.bindings.ItemImageBinding;
import app.ui.bindings.ItemSetupVehicleNameBinding;
import app.ui.bindings.ViewDisclaimerBinding;
import app.ui.bindings.ActivityMainBinding;
import app.ui.bindings.DialogBlockChargeTokenBinding;
import app.ui.bindings.FragmentAddAccountLegalBinding;
import app.ui.bindings.FragmentBlePairingCpBinding;
import app.ui.bindings.FragmentEnterEmailBinding;
import app.ui.bindings.FragmentHcCpCardsBinding;
import app.ui.bindings.FragmentOrderAcceptedBinding;
import app.ui.bindings.FragmentUpdateReadyBinding;
import app.ui.bindings.ItemDisclaimerBinding;
import app.ui.bindings.ItemHcLoadingStateBinding;
import app.ui.bindings.ItemInputTextItemBinding;
import app.ui.bindings.ItemSubHeadLineHeaderBinding;
import app.ui.bindings.ViewError2Binding2;
import app.ui.bindings.ActivityMyVehicleBinding;
import app.ui.bindings.DialogEnterConnectorIdBinding;
import app.ui.bindings.FragmentAddBankAccountDetailsBinding;
import app.ui.bindings.FragmentBleStateBannerBinding;
import app.ui.bindings.FragmentEnterNameBinding;
import app.ui.bindings.FragmentHcFaqLegalBinding;
import app.ui.bindings.FragmentRatingBinding;
import app.ui.bindings.FragmentVerifyEmailBinding;
import app.ui.bindings.ItemEstimatedPriceBinding;
import app.ui.bindings.ItemHcManagementItemBinding;
import app.ui.bindings.ItemListLocationBinding;
import app.ui.bindings.ItemTariffsRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps layout resource ids and view tags to binding classes. Each layout handled here needs three
 * entries that agree with each other: a LAYOUT_ constant, a layoutIds row, and a LayoutTagMap row
 * holding the same tag string its switch case compares against. A layout that is missing from
 * layoutIds is never bound here, because getDataBinder returns null before it looks at the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 1 to 179 with no gaps, in layout-name order. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as "not mapped". The value also
   * decides which method builds the binding: ids 1 to 100 are handled in getDataBinder's own switch, 101 to
   * 150 in getDataBinderGroup2, and 151 to 200 in getDataBinderGroup3.
   */
  static final int LAYOUT_ACTIVITYACTIVATECPFLOW = 1;
  /**
   * Every constant is a compile-time static final int, so the case labels in the three switches
   * are these literal values. A repeated value inside one switch will not compile. A value
   * repeated across two different switches would compile, and then only the method that
   * getDataBinder reaches first for that id would ever handle it.
   */
  static final int LAYOUT_ACTIVITYADDACCOUNT = 2;
  static final int LAYOUT_ACTIVITYBARCODECAPTURE = 3;
  static final int LAYOUT_ACTIVITYBLECONNECTIONCPFLOW = 4;
  static final int LAYOUT_ACTIVITYCHARGEPOINT = 5;
  static final int LAYOUT_ACTIVITYCHARGEPOINTFEEDBACK = 6;
  /**
   * Dense id 7 gives (7 - 1) / 50 = 0, so its case lives in getDataBinder's own switch. The class
   * built for this layout is BannerBinding rather than a class named after the layout, so code
   * that casts the returned ViewDataBinding must cast to BannerBinding.
   */
  static final int LAYOUT_ACTIVITYDOWNLOADFIRMWAREUPDATEFLOW = 7;
  static final int LAYOUT_ACTIVITYFAQLEGAL = 8;
  static final int LAYOUT_ACTIVITYHCADDCHARGETOKENFLOW = 9;
  static final int LAYOUT_ACTIVITYHCMAIN = 10;
  static final int LAYOUT_ACTIVITYLOGIN = 11;
  static final int LAYOUT_ACTIVITYMAIN = 12;
  static final int LAYOUT_ACTIVITYMYVEHICLE = 13;
  static final int LAYOUT_ACTIVITYNEWALERT = 14;
  static final int LAYOUT_ACTIVITYONBOARDINGACCOUNT = 15;
  static final int LAYOUT_ACTIVITYREMEMBERCARDACTIVATION = 16;
  static final int LAYOUT_ACTIVITYREPORTMISSINGVEHICLE = 17;
  static final int LAYOUT_ACTIVITYRESETPASSWORD = 18;
  static final int LAYOUT_ACTIVITYSCANCHARGECARD = 19;
  /**
   * Id 20 sends the activity_search_place layout to IncludedAppBarBinding. The dense id only
   * chooses the case; the class built inside the case is chosen separately and need not share the
   * layout's name.
   */
  static final int LAYOUT_ACTIVITYSEARCHPLACE = 20;
  static final int LAYOUT_ACTIVITYSETUPCOMPANYCODE = 21;
  static final int LAYOUT_ACTIVITYSETUPVEHICLE = 22;
  static final int LAYOUT_ACTIVITYSTARTSESSION = 23;
  static final int LAYOUT_ACTIVITYTRANSMITFIRMWAREUPDATEFLOW = 24;
  /**
   * Because the ids follow layout-name order, the dialog_ layouts come right after the activity_
   * block, at 25 and 26. Adding a layout in name order shifts every later id up by one, and each
   * shifted id must still land in the method that holds its case.
   */
  static final int LAYOUT_DIALOGBLOCKCHARGETOKEN = 25;
  static final int LAYOUT_DIALOGENTERCONNECTORID = 26;
  static final int LAYOUT_ESTIMATEDPRICESETTINGSVIEW = 27;
  static final int LAYOUT_FOOTERCHARGEPOINT = 28;
  static final int LAYOUT_FOOTERFILTER = 29;
  static final int LAYOUT_FOOTERSETTINGS = 30;
  static final int LAYOUT_FOOTERSETUPVEHICLE = 31;
  static final int LAYOUT_FRAGMENTACTIVATECPCOULDNOTFINDID = 32;
  /**
   * Id 33 belongs to fragment_activate_cp_insert_token, but its case builds
   * ActivateChargePointBinding. The 32 to 34 run otherwise builds classes named after their
   * layouts.
   */
  static final int LAYOUT_FRAGMENTACTIVATECPINSERTTOKEN = 33;
  static final int LAYOUT_FRAGMENTACTIVATECPSUCCESSTOKEN = 34;
  static final int LAYOUT_FRAGMENTADDACCOUNTCAROUSELINTRO = 35;
  static final int LAYOUT_FRAGMENTADDACCOUNTCAROUSELPAGE = 36;
  static final int LAYOUT_FRAGMENTADDACCOUNTINTRO = 37;
  static final int LAYOUT_FRAGMENTADDACCOUNTLEGAL = 38;
  static final int LAYOUT_FRAGMENTADDBANKACCOUNTDETAILS = 39;
  static final int LAYOUT_FRAGMENTADDBILLING = 40;
  static final int LAYOUT_FRAGMENTADDCHARGECARD = 41;
  static final int LAYOUT_FRAGMENTADDCHARGETOKENFAILEDTOKENSCANNED = 42;
  static final int LAYOUT_FRAGMENTADDCHARGETOKENNAME = 43;
  static final int LAYOUT_FRAGMENTADDCHARGETOKENSTEPS = 44;
  static final int LAYOUT_FRAGMENTADDCHARGETOKENSUCCESSFULLYTOKENSCANNED = 45;
  /**
   * Id 46, fragment_add_charge_token_waiting_scan_token, builds ProgressTextBinding. The
   * constant's name follows the layout, not the binding class.
   */
  static final int LAYOUT_FRAGMENTADDCHARGETOKENWAITINGSCANTOKEN = 46;
  static final int LAYOUT_FRAGMENTADDCREDITCARDDETAILS = 47;
  static final int LAYOUT_FRAGMENTADDVEHICLEEXPLAINED = 48;
  static final int LAYOUT_FRAGMENTBLECONNECTCP = 49;
  /**
   * Id 50 is the last id with (id - 1) / 50 = 0. Id 51 gives 1. Groups 0 and 1 both live in
   * getDataBinder's own switch, so moving a layout across this boundary changes nothing about
   * which method handles it.
   */
  static final int LAYOUT_FRAGMENTBLECONNECTEDCP = 50;
  /**
   * Id 51 gives (51 - 1) / 50 = 1. That group number is never compared later, because every id
   * from 1 to 100 has a case in the first switch that returns or throws before the group is
   * computed.
   */
  static final int LAYOUT_FRAGMENTBLEPAIRINGCP = 51;
  static final int LAYOUT_FRAGMENTBLESTATEBANNER = 52;
  static final int LAYOUT_FRAGMENTCHARGEPOINTDETAILS = 53;
  static final int LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKREPORT = 54;
  static final int LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBREPORT = 55;
  static final int LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBMMITED = 56;
  static final int LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKTRYAGAIN = 57;
  static final int LAYOUT_FRAGMENTCHARGEPOINTMAP = 58;
  /**
   * Id 59, fragment_charge_point_restarting, builds FirmwareRestartBinding.
   */
  static final int LAYOUT_FRAGMENTCHARGEPOINTRESTARTING = 59;
  static final int LAYOUT_FRAGMENTCHOOSECHARGECARDPRODUCT = 60;
  static final int LAYOUT_FRAGMENTCREATEPASSWORD = 61;
  static final int LAYOUT_FRAGMENTDOWNLOADFIRMWARE = 62;
  static final int LAYOUT_FRAGMENTEDITCHARGETOKENNAME = 63;
  static final int LAYOUT_FRAGMENTENTEREMAIL = 64;
  static final int LAYOUT_FRAGMENTENTERNAME = 65;
  static final int LAYOUT_FRAGMENTFAVOURITES = 66;
  static final int LAYOUT_FRAGMENTFEEDBACK = 67;
  static final int LAYOUT_FRAGMENTFILTERS = 68;
  static final int LAYOUT_FRAGMENTFIRMWAREUPDATEPROGRESS = 69;
  static final int LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELINTRO = 70;
  /**
   * Id 71 is one of two dense ids whose case accepts two different tags. layoutIds holds a single
   * entry for it, keyed by one R.layout id. LayoutTagMap holds two tags, with and without the
   * sw600dp folder, that both map back to that same R.layout id.
   */
  static final int LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELPAGE = 71;
  /**
   * Id 72 follows the same two-tag pattern as 71. Its plain tag builds
   * FragmentHcAddAccountIntroBinding and its sw600dp tag builds
   * FragmentHcAddAccountIntroSw600dpBinding.
   */
  static final int LAYOUT_FRAGMENTHCADDACCOUNTINTRO = 72;
  static final int LAYOUT_FRAGMENTHCBLEDEV = 73;
  static final int LAYOUT_FRAGMENTHCCHARGEPOINTACCESSPREFERENCES = 74;
  static final int LAYOUT_FRAGMENTHCCHARGEPOINTMANAGEMENT = 75;
  static final int LAYOUT_FRAGMENTHCCPCARDS = 76;
  static final int LAYOUT_FRAGMENTHCFAQLEGAL = 77;
  static final int LAYOUT_FRAGMENTHCMORE = 78;
  static final int LAYOUT_FRAGMENTHCMYCHARGEPOINT = 79;
  static final int LAYOUT_FRAGMENTLOGIN = 80;
  static final int LAYOUT_FRAGMENTMAINFEEDBACK = 81;
  static final int LAYOUT_FRAGMENTMAP = 82;
  static final int LAYOUT_FRAGMENTMODELDETAIL = 83;
  /**
   * Id 84, fragment_model_list, builds ListLayoutOnlyBinding.
   */
  static final int LAYOUT_FRAGMENTMODELLIST = 84;
  static final int LAYOUT_FRAGMENTMORE = 85;
  static final int LAYOUT_FRAGMENTMYVEHICLELIST = 86;
  static final int LAYOUT_FRAGMENTNEARBY = 87;
  static final int LAYOUT_FRAGMENTONBOARDINGACCOUNTPAGE = 88;
  static final int LAYOUT_FRAGMENTORDERACCEPTED = 89;
  static final int LAYOUT_FRAGMENTRATING = 90;
  static final int LAYOUT_FRAGMENTREENTEREMAIL = 91;
  static final int LAYOUT_FRAGMENTREGISTEROPENLINK = 92;
  /**
   * Id 93 builds FragmentResetPasswordCreatePasswordBinding2. The trailing 2 is part of the class
   * name that the case constructs.
   */
  static final int LAYOUT_FRAGMENTRESETPASSWORDCREATEPASSWORD = 93;
  static final int LAYOUT_FRAGMENTRESETPASSWORDENTEREMAIL = 94;
  static final int LAYOUT_FRAGMENTRESETPASSWORDVERIFYEMAIL = 95;
  static final int LAYOUT_FRAGMENTSEARCH = 96;
  /**
   * Id 97, fragment_search_country, builds ListViewOnlyBinding, a class whose name is close to
   * ListLayoutOnlyBinding at id 84. The two are distinct classes, chosen per case.
   */
  static final int LAYOUT_FRAGMENTSEARCHCOUNTRY = 97;
  static final int LAYOUT_FRAGMENTSELECTPAYMENTACCOUNT = 98;
  static final int LAYOUT_FRAGMENTSESSIONHISTORY = 99;
  /**
   * This is the last id handled inside getDataBinder's own switch. Any constant at or below 100 whose case
   * lives only in a group method can never be reached.
   */
  static final int LAYOUT_FRAGMENTSETTINGS = 100;
  /**
   * Id 101 is the first id with no case in getDataBinder's switch: (101 - 1) / 50 = 2, so the call
   * continues into getDataBinderGroup2.
   */
  static final int LAYOUT_FRAGMENTSTARTSESSION = 101;
  static final int LAYOUT_FRAGMENTUPDATEREADY = 102;
  static final int LAYOUT_FRAGMENTVERIFYEMAIL = 103;
  static final int LAYOUT_INCLUDEFILTERBYVEHICLE = 104;
  static final int LAYOUT_ITEMADDVEHICLE = 105;
  static final int LAYOUT_ITEMCHARGEPOINTISSUETYPE = 106;
  static final int LAYOUT_ITEMCHOICERADIOBUTTON = 107;
  static final int LAYOUT_ITEMCHOICESWITCH = 108;
  static final int LAYOUT_ITEMCONNECTOR = 109;
  /**
   * Id 110, item_connector_status, builds BadgeContentBinding.
   */
  static final int LAYOUT_ITEMCONNECTORSTATUS = 110;
  /**
   * item_connector_status gets 110 and item_connectors gets 111 because the comparison of names
   * treats '_' as sorting before 's'. The same character order decides where a new layout goes,
   * for example item_head_line_header at 135 comes before item_header_1 at 136.
   */
  static final int LAYOUT_ITEMCONNECTORS = 111;
  static final int LAYOUT_ITEMCONNECTORSGROUP = 112;
  static final int LAYOUT_ITEMCPADDRESS = 113;
  static final int LAYOUT_ITEMCPRADIOGROUPPREFERENCES = 114;
  static final int LAYOUT_ITEMDISCLAIMER = 115;
  static final int LAYOUT_ITEMESTIMATEDPRICE = 116;
  static final int LAYOUT_ITEMEXTERNALLINK = 117;
  static final int LAYOUT_ITEMFILTERPOWER = 118;
  static final int LAYOUT_ITEMHCCHARGECARDOPTIONITEM = 119;
  static final int LAYOUT_ITEMHCCHARGEPOINTNOTACTIVATED = 120;
  static final int LAYOUT_ITEMHCCHARGEPOINTSTATUS = 121;
  static final int LAYOUT_ITEMHCCHARGETOKEN = 122;
  static final int LAYOUT_ITEMHCCHARGETOKENEMPTYSTATE = 123;
  static final int LAYOUT_ITEMHCFAILEDSTATE = 124;
  static final int LAYOUT_ITEMHCINFOLABEL = 125;
  static final int LAYOUT_ITEMHCLINEMENU = 126;
  static final int LAYOUT_ITEMHCLINKITEM = 127;
  static final int LAYOUT_ITEMHCLOADINGSTATE = 128;
  static final int LAYOUT_ITEMHCMANAGEMENTITEM = 129;
  static final int LAYOUT_ITEMHCMENU = 130;
  static final int LAYOUT_ITEMHCNOBLECONNECTION = 131;
  static final int LAYOUT_ITEMHCONLYTEXTITEM = 132;
  static final int LAYOUT_ITEMHCSINGOUT = 133;
  static final int LAYOUT_ITEMHCSTARTSTOPSESSION = 134;
  static final int LAYOUT_ITEMHEADLINEHEADER = 135;
  static final int LAYOUT_ITEMHEADER1 = 136;
  static final int LAYOUT_ITEMHEADER2 = 137;
  static final int LAYOUT_ITEMHEADER3 = 138;
  static final int LAYOUT_ITEMHINT = 139;
  static final int LAYOUT_ITEMIMAGE = 140;
  static final int LAYOUT_ITEMINPUTTEXTITEM = 141;
  static final int LAYOUT_ITEMLISTLOCATION = 142;
  static final int LAYOUT_ITEMLISTLOCATIONPRESENT = 143;
  static final int LAYOUT_ITEMMISSINGVEHICLERESULT = 144;
  static final int LAYOUT_ITEMMYVEHICLE = 145;
  static final int LAYOUT_ITEMPERSONTITLE = 146;
  static final int LAYOUT_ITEMRADIOBUTTON = 147;
  static final int LAYOUT_ITEMREGISTERCHARGECARD = 148;
  static final int LAYOUT_ITEMREPORTVEHICLE = 149;
  /**
   * Id 150 is the last id of group 2: (150 - 1) / 50 = 149 / 50 = 2 in integer division. It is
   * also the last case in getDataBinderGroup2.
   */
  static final int LAYOUT_ITEMRESETFILTER = 150;
  /**
   * Id 151 gives (151 - 1) / 50 = 3, so it is the first id sent to getDataBinderGroup3.
   */
  static final int LAYOUT_ITEMROW1 = 151;
  static final int LAYOUT_ITEMROW2 = 152;
  static final int LAYOUT_ITEMSETUPVEHICLENAME = 153;
  static final int LAYOUT_ITEMSUBHEADLINEHEADER = 154;
  static final int LAYOUT_ITEMTARIFFSROW = 155;
  static final int LAYOUT_ITEMTWOSTATETOOLTIP = 156;
  static final int LAYOUT_ITEMVEHICLELIST = 157;
  static final int LAYOUT_RADIOGROUPSETTINGS = 158;
  /**
   * Id 159 is search_container, the one layout whose only accepted tag begins with layout-v21/
   * instead of layout/.
   */
  static final int LAYOUT_SEARCHCONTAINER = 159;
  static final int LAYOUT_SETTINGSVIEW = 160;
  /**
   * Id 161, view_action, builds ButtonProgressBinding, while its neighbour at 162 builds
   * ViewAction2Binding2. Keep the two cases straight when editing, because the names do not pair
   * up.
   */
  static final int LAYOUT_VIEWACTION = 161;
  static final int LAYOUT_VIEWACTION2 = 162;
  static final int LAYOUT_VIEWAPPBAR = 163;
  static final int LAYOUT_VIEWASKFEEDBACK = 164;
  static final int LAYOUT_VIEWCURRENTCOBRANDLOGO = 165;
  static final int LAYOUT_VIEWCURRENTFILTER = 166;
  static final int LAYOUT_VIEWDISCLAIMER = 167;
  /**
   * Id 168 is view_error_2. Its constant drops the underscore (VIEWERROR2), while its tag keeps
   * it: layout/view_error_2_0.
   */
  static final int LAYOUT_VIEWERROR2 = 168;
  static final int LAYOUT_VIEWFILTER = 169;
  static final int LAYOUT_VIEWINFO = 170;
  static final int LAYOUT_VIEWMORELOGGEDIN = 171;
  /**
   * Id 172, view_nearby_mode, builds NearbyModeBindingImpl, the one class in these switches whose
   * name ends in Impl.
   */
  static final int LAYOUT_VIEWNEARBYMODE = 172;
  static final int LAYOUT_VIEWNOCHARGECARDS = 173;
  static final int LAYOUT_VIEWNOCHARGEPOINTS = 174;
  static final int LAYOUT_VIEWPLACEAUTOCOMPLETE = 175;
  static final int LAYOUT_VIEWSESSIONACTIVE = 176;
  static final int LAYOUT_VIEWSESSIONPROCESSING = 177;
  static final int LAYOUT_VIEWSESSIONSTOPPED = 178;
  /**
   * This is the highest id in use. Ids up to 200 still land in group 3, but 201 gives (201 - 1) /
   * 50 = 4, which getDataBinder does not dispatch, so a layout with that id would bind to null.
   */
  static final int LAYOUT_VIEWSIDEMENUHEADER = 179;

  /**
   * Keys are R.layout resource ids and values are the dense ids above. The capacity of 179 equals
   * the number of puts below, so the backing arrays do not need to grow while the class loads.
   * SparseIntArray keeps its keys sorted and finds them by binary search, and get without a
   * default returns 0 for an absent key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(179);

  static {
    // This block runs once when the class loads, so the map is complete before either getDataBinder can read it.
    // Each R.layout id must appear only once, because a second put with the same key replaces the
    // earlier dense id.
    layoutIds.put(R.layout.activity_activate_cp_flow, LAYOUT_ACTIVITYACTIVATECPFLOW);
    // The order of these puts does not change any lookup result, because SparseIntArray places
    // each key by its sorted position. Listing them in constant order only makes it easy to check
    // each layout against its dense id.
    layoutIds.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    layoutIds.put(R.layout.activity_barcode_capture, LAYOUT_ACTIVITYBARCODECAPTURE);
    layoutIds.put(R.layout.activity_ble_connection_cp_flow, LAYOUT_ACTIVITYBLECONNECTIONCPFLOW);
    layoutIds.put(R.layout.activity_charge_point, LAYOUT_ACTIVITYCHARGEPOINT);
    layoutIds.put(R.layout.activity_charge_point_feedback, LAYOUT_ACTIVITYCHARGEPOINTFEEDBACK);
    // activity_download_firmware_update_flow maps to 7, the case that builds BannerBinding.
    layoutIds.put(R.layout.activity_download_firmware_update_flow, LAYOUT_ACTIVITYDOWNLOADFIRMWAREUPDATEFLOW);
    layoutIds.put(R.layout.activity_faq_legal, LAYOUT_ACTIVITYFAQLEGAL);
    layoutIds.put(R.layout.activity_hc_add_charge_token_flow, LAYOUT_ACTIVITYHCADDCHARGETOKENFLOW);
    layoutIds.put(R.layout.activity_hc_main, LAYOUT_ACTIVITYHCMAIN);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_my_vehicle, LAYOUT_ACTIVITYMYVEHICLE);
    layoutIds.put(R.layout.activity_new_alert, LAYOUT_ACTIVITYNEWALERT);
    layoutIds.put(R.layout.activity_on_boarding_account, LAYOUT_ACTIVITYONBOARDINGACCOUNT);
    layoutIds.put(R.layout.activity_remember_card_activation, LAYOUT_ACTIVITYREMEMBERCARDACTIVATION);
    layoutIds.put(R.layout.activity_report_missing_vehicle, LAYOUT_ACTIVITYREPORTMISSINGVEHICLE);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_scan_charge_card, LAYOUT_ACTIVITYSCANCHARGECARD);
    // activity_search_place maps to 20. That case builds IncludedAppBarBinding when the view's tag
    // is layout/activity_search_place_0.
    layoutIds.put(R.layout.activity_search_place, LAYOUT_ACTIVITYSEARCHPLACE);
    layoutIds.put(R.layout.activity_setup_company_code, LAYOUT_ACTIVITYSETUPCOMPANYCODE);
    layoutIds.put(R.layout.activity_setup_vehicle, LAYOUT_ACTIVITYSETUPVEHICLE);
    layoutIds.put(R.layout.activity_start_session, LAYOUT_ACTIVITYSTARTSESSION);
    layoutIds.put(R.layout.activity_transmit_firmware_update_flow, LAYOUT_ACTIVITYTRANSMITFIRMWAREUPDATEFLOW);
    layoutIds.put(R.layout.dialog_block_charge_token, LAYOUT_DIALOGBLOCKCHARGETOKEN);
    layoutIds.put(R.layout.dialog_enter_connector_id, LAYOUT_DIALOGENTERCONNECTORID);
    layoutIds.put(R.layout.estimated_price_settings_view, LAYOUT_ESTIMATEDPRICESETTINGSVIEW);
    layoutIds.put(R.layout.footer_charge_point, LAYOUT_FOOTERCHARGEPOINT);
    layoutIds.put(R.layout.footer_filter, LAYOUT_FOOTERFILTER);
    layoutIds.put(R.layout.footer_settings, LAYOUT_FOOTERSETTINGS);
    layoutIds.put(R.layout.footer_setup_vehicle, LAYOUT_FOOTERSETUPVEHICLE);
    layoutIds.put(R.layout.fragment_activate_cp_could_not_find_id, LAYOUT_FRAGMENTACTIVATECPCOULDNOTFINDID);
    // fragment_activate_cp_insert_token maps to 33, whose case builds ActivateChargePointBinding.
    layoutIds.put(R.layout.fragment_activate_cp_insert_token, LAYOUT_FRAGMENTACTIVATECPINSERTTOKEN);
    layoutIds.put(R.layout.fragment_activate_cp_success_token, LAYOUT_FRAGMENTACTIVATECPSUCCESSTOKEN);
    layoutIds.put(R.layout.fragment_add_account_carousel_intro, LAYOUT_FRAGMENTADDACCOUNTCAROUSELINTRO);
    layoutIds.put(R.layout.fragment_add_account_carousel_page, LAYOUT_FRAGMENTADDACCOUNTCAROUSELPAGE);
    layoutIds.put(R.layout.fragment_add_account_intro, LAYOUT_FRAGMENTADDACCOUNTINTRO);
    layoutIds.put(R.layout.fragment_add_account_legal, LAYOUT_FRAGMENTADDACCOUNTLEGAL);
    layoutIds.put(R.layout.fragment_add_bank_account_details, LAYOUT_FRAGMENTADDBANKACCOUNTDETAILS);
    layoutIds.put(R.layout.fragment_add_billing, LAYOUT_FRAGMENTADDBILLING);
    layoutIds.put(R.layout.fragment_add_charge_card, LAYOUT_FRAGMENTADDCHARGECARD);
    layoutIds.put(R.layout.fragment_add_charge_token_failed_token_scanned, LAYOUT_FRAGMENTADDCHARGETOKENFAILEDTOKENSCANNED);
    layoutIds.put(R.layout.fragment_add_charge_token_name, LAYOUT_FRAGMENTADDCHARGETOKENNAME);
    layoutIds.put(R.layout.fragment_add_charge_token_steps, LAYOUT_FRAGMENTADDCHARGETOKENSTEPS);
    layoutIds.put(R.layout.fragment_add_charge_token_successfully_token_scanned, LAYOUT_FRAGMENTADDCHARGETOKENSUCCESSFULLYTOKENSCANNED);
    // fragment_add_charge_token_waiting_scan_token maps to 46, whose case builds
    // ProgressTextBinding.
    layoutIds.put(R.layout.fragment_add_charge_token_waiting_scan_token, LAYOUT_FRAGMENTADDCHARGETOKENWAITINGSCANTOKEN);
    layoutIds.put(R.layout.fragment_add_credit_card_details, LAYOUT_FRAGMENTADDCREDITCARDDETAILS);
    layoutIds.put(R.layout.fragment_add_vehicle_explained, LAYOUT_FRAGMENTADDVEHICLEEXPLAINED);
    layoutIds.put(R.layout.fragment_ble_connect_cp, LAYOUT_FRAGMENTBLECONNECTCP);
    layoutIds.put(R.layout.fragment_ble_connected_cp, LAYOUT_FRAGMENTBLECONNECTEDCP);
    layoutIds.put(R.layout.fragment_ble_pairing_cp, LAYOUT_FRAGMENTBLEPAIRINGCP);
    layoutIds.put(R.layout.fragment_ble_state_banner, LAYOUT_FRAGMENTBLESTATEBANNER);
    layoutIds.put(R.layout.fragment_charge_point_details, LAYOUT_FRAGMENTCHARGEPOINTDETAILS);
    layoutIds.put(R.layout.fragment_charge_point_feed_back_report, LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKREPORT);
    layoutIds.put(R.layout.fragment_charge_point_feed_back_sub_report, LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBREPORT);
    layoutIds.put(R.layout.fragment_charge_point_feed_back_submmited, LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBMMITED);
    layoutIds.put(R.layout.fragment_charge_point_feed_back_try_again, LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKTRYAGAIN);
    layoutIds.put(R.layout.fragment_charge_point_map, LAYOUT_FRAGMENTCHARGEPOINTMAP);
    // fragment_charge_point_restarting maps to 59, whose case builds FirmwareRestartBinding.
    layoutIds.put(R.layout.fragment_charge_point_restarting, LAYOUT_FRAGMENTCHARGEPOINTRESTARTING);
    layoutIds.put(R.layout.fragment_choose_charge_card_product, LAYOUT_FRAGMENTCHOOSECHARGECARDPRODUCT);
    layoutIds.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    layoutIds.put(R.layout.fragment_download_firmware, LAYOUT_FRAGMENTDOWNLOADFIRMWARE);
    layoutIds.put(R.layout.fragment_edit_charge_token_name, LAYOUT_FRAGMENTEDITCHARGETOKENNAME);
    layoutIds.put(R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    layoutIds.put(R.layout.fragment_enter_name, LAYOUT_FRAGMENTENTERNAME);
    layoutIds.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    layoutIds.put(R.layout.fragment_firmware_update_progress, LAYOUT_FRAGMENTFIRMWAREUPDATEPROGRESS);
    layoutIds.put(R.layout.fragment_hc_add_account_carousel_intro, LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELINTRO);
    // Only one put is needed for fragment_hc_add_account_carousel_page even though two tags exist.
    // Both tags belong to the same R.layout id, and the choice between the two binding classes is
    // made later by the tag comparison inside case 71.
    layoutIds.put(R.layout.fragment_hc_add_account_carousel_page, LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELPAGE);
    // As with the carousel page, the intro layout needs one put for two tag variants, and case 72
    // tells them apart.
    layoutIds.put(R.layout.fragment_hc_add_account_intro, LAYOUT_FRAGMENTHCADDACCOUNTINTRO);
    layoutIds.put(R.layout.fragment_hc_ble_dev, LAYOUT_FRAGMENTHCBLEDEV);
    layoutIds.put(R.layout.fragment_hc_charge_point_access_preferences, LAYOUT_FRAGMENTHCCHARGEPOINTACCESSPREFERENCES);
    layoutIds.put(R.layout.fragment_hc_charge_point_management, LAYOUT_FRAGMENTHCCHARGEPOINTMANAGEMENT);
    layoutIds.put(R.layout.fragment_hc_cp_cards, LAYOUT_FRAGMENTHCCPCARDS);
    layoutIds.put(R.layout.fragment_hc_faq_legal, LAYOUT_FRAGMENTHCFAQLEGAL);
    layoutIds.put(R.layout.fragment_hc_more, LAYOUT_FRAGMENTHCMORE);
    layoutIds.put(R.layout.fragment_hc_my_charge_point, LAYOUT_FRAGMENTHCMYCHARGEPOINT);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_main_feedback, LAYOUT_FRAGMENTMAINFEEDBACK);
    layoutIds.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIds.put(R.layout.fragment_model_detail, LAYOUT_FRAGMENTMODELDETAIL);
    // fragment_model_list maps to 84, whose case builds ListLayoutOnlyBinding.
    layoutIds.put(R.layout.fragment_model_list, LAYOUT_FRAGMENTMODELLIST);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_my_vehicle_list, LAYOUT_FRAGMENTMYVEHICLELIST);
    layoutIds.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    layoutIds.put(R.layout.fragment_on_boarding_account_page, LAYOUT_FRAGMENTONBOARDINGACCOUNTPAGE);
    layoutIds.put(R.layout.fragment_order_accepted, LAYOUT_FRAGMENTORDERACCEPTED);
    layoutIds.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    layoutIds.put(R.layout.fragment_re_enter_email, LAYOUT_FRAGMENTREENTEREMAIL);
    layoutIds.put(R.layout.fragment_register_open_link, LAYOUT_FRAGMENTREGISTEROPENLINK);
    layoutIds.put(R.layout.fragment_reset_password_create_password, LAYOUT_FRAGMENTRESETPASSWORDCREATEPASSWORD);
    layoutIds.put(R.layout.fragment_reset_password_enter_email, LAYOUT_FRAGMENTRESETPASSWORDENTEREMAIL);
    layoutIds.put(R.layout.fragment_reset_password_verify_email, LAYOUT_FRAGMENTRESETPASSWORDVERIFYEMAIL);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // fragment_search_country maps to 97, whose case builds ListViewOnlyBinding.
    layoutIds.put(R.layout.fragment_search_country, LAYOUT_FRAGMENTSEARCHCOUNTRY);
    layoutIds.put(R.layout.fragment_select_payment_account, LAYOUT_FRAGMENTSELECTPAYMENTACCOUNT);
    layoutIds.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    // fragment_start_session maps to 101, the first value resolved through getDataBinderGroup2. If
    // a value put here has no case in the method its group selects, getDataBinder returns null for
    // that layout instead of throwing.
    layoutIds.put(R.layout.fragment_start_session, LAYOUT_FRAGMENTSTARTSESSION);
    layoutIds.put(R.layout.fragment_update_ready, LAYOUT_FRAGMENTUPDATEREADY);
    layoutIds.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    layoutIds.put(R.layout.include_filter_by_vehicle, LAYOUT_INCLUDEFILTERBYVEHICLE);
    layoutIds.put(R.layout.item_add_vehicle, LAYOUT_ITEMADDVEHICLE);
    layoutIds.put(R.layout.item_charge_point_issue_type, LAYOUT_ITEMCHARGEPOINTISSUETYPE);
    layoutIds.put(R.layout.item_choice_radio_button, LAYOUT_ITEMCHOICERADIOBUTTON);
    layoutIds.put(R.layout.item_choice_switch, LAYOUT_ITEMCHOICESWITCH);
    layoutIds.put(R.layout.item_connector, LAYOUT_ITEMCONNECTOR);
    // item_connector_status maps to 110, whose case builds BadgeContentBinding.
    layoutIds.put(R.layout.item_connector_status, LAYOUT_ITEMCONNECTORSTATUS);
    layoutIds.put(R.layout.item_connectors, LAYOUT_ITEMCONNECTORS);
    layoutIds.put(R.layout.item_connectors_group, LAYOUT_ITEMCONNECTORSGROUP);
    layoutIds.put(R.layout.item_cp_address, LAYOUT_ITEMCPADDRESS);
    layoutIds.put(R.layout.item_cp_radio_group_preferences, LAYOUT_ITEMCPRADIOGROUPPREFERENCES);
    layoutIds.put(R.layout.item_disclaimer, LAYOUT_ITEMDISCLAIMER);
    layoutIds.put(R.layout.item_estimated_price, LAYOUT_ITEMESTIMATEDPRICE);
    layoutIds.put(R.layout.item_external_link, LAYOUT_ITEMEXTERNALLINK);
    layoutIds.put(R.layout.item_filter_power, LAYOUT_ITEMFILTERPOWER);
    layoutIds.put(R.layout.item_hc_charge_card_option_item, LAYOUT_ITEMHCCHARGECARDOPTIONITEM);
    layoutIds.put(R.layout.item_hc_charge_point_not_activated, LAYOUT_ITEMHCCHARGEPOINTNOTACTIVATED);
    layoutIds.put(R.layout.item_hc_charge_point_status, LAYOUT_ITEMHCCHARGEPOINTSTATUS);
    layoutIds.put(R.layout.item_hc_charge_token, LAYOUT_ITEMHCCHARGETOKEN);
    layoutIds.put(R.layout.item_hc_charge_token_empty_state, LAYOUT_ITEMHCCHARGETOKENEMPTYSTATE);
    layoutIds.put(R.layout.item_hc_failed_state, LAYOUT_ITEMHCFAILEDSTATE);
    layoutIds.put(R.layout.item_hc_info_label, LAYOUT_ITEMHCINFOLABEL);
    layoutIds.put(R.layout.item_hc_line_menu, LAYOUT_ITEMHCLINEMENU);
    layoutIds.put(R.layout.item_hc_link_item, LAYOUT_ITEMHCLINKITEM);
    layoutIds.put(R.layout.item_hc_loading_state, LAYOUT_ITEMHCLOADINGSTATE);
    layoutIds.put(R.layout.item_hc_management_item, LAYOUT_ITEMHCMANAGEMENTITEM);
    layoutIds.put(R.layout.item_hc_menu, LAYOUT_ITEMHCMENU);
    layoutIds.put(R.layout.item_hc_no_ble_connection, LAYOUT_ITEMHCNOBLECONNECTION);
    layoutIds.put(R.layout.item_hc_only_text_item, LAYOUT_ITEMHCONLYTEXTITEM);
    layoutIds.put(R.layout.item_hc_sing_out, LAYOUT_ITEMHCSINGOUT);
    layoutIds.put(R.layout.item_hc_start_stop_session, LAYOUT_ITEMHCSTARTSTOPSESSION);
    layoutIds.put(R.layout.item_head_line_header, LAYOUT_ITEMHEADLINEHEADER);
    layoutIds.put(R.layout.item_header_1, LAYOUT_ITEMHEADER1);
    layoutIds.put(R.layout.item_header_2, LAYOUT_ITEMHEADER2);
    layoutIds.put(R.layout.item_header_3, LAYOUT_ITEMHEADER3);
    layoutIds.put(R.layout.item_hint, LAYOUT_ITEMHINT);
    layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutIds.put(R.layout.item_input_text_item, LAYOUT_ITEMINPUTTEXTITEM);
    layoutIds.put(R.layout.item_list_location, LAYOUT_ITEMLISTLOCATION);
    layoutIds.put(R.layout.item_list_location_present, LAYOUT_ITEMLISTLOCATIONPRESENT);
    layoutIds.put(R.layout.item_missing_vehicle_result, LAYOUT_ITEMMISSINGVEHICLERESULT);
    layoutIds.put(R.layout.item_my_vehicle, LAYOUT_ITEMMYVEHICLE);
    layoutIds.put(R.layout.item_person_title, LAYOUT_ITEMPERSONTITLE);
    layoutIds.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    layoutIds.put(R.layout.item_register_charge_card, LAYOUT_ITEMREGISTERCHARGECARD);
    layoutIds.put(R.layout.item_report_vehicle, LAYOUT_ITEMREPORTVEHICLE);
    layoutIds.put(R.layout.item_reset_filter, LAYOUT_ITEMRESETFILTER);
    // item_row_1 maps to 151, the first value resolved through getDataBinderGroup3.
    layoutIds.put(R.layout.item_row_1, LAYOUT_ITEMROW1);
    layoutIds.put(R.layout.item_row_2, LAYOUT_ITEMROW2);
    layoutIds.put(R.layout.item_setup_vehicle_name, LAYOUT_ITEMSETUPVEHICLENAME);
    layoutIds.put(R.layout.item_sub_head_line_header, LAYOUT_ITEMSUBHEADLINEHEADER);
    layoutIds.put(R.layout.item_tariffs_row, LAYOUT_ITEMTARIFFSROW);
    layoutIds.put(R.layout.item_two_state_tool_tip, LAYOUT_ITEMTWOSTATETOOLTIP);
    layoutIds.put(R.layout.item_vehicle_list, LAYOUT_ITEMVEHICLELIST);
    layoutIds.put(R.layout.radio_group_settings, LAYOUT_RADIOGROUPSETTINGS);
    // The key is the single R.layout id for search_container. The layout-v21 folder appears only
    // in the tag string, which case 159 and LayoutTagMap compare, never in this map.
    layoutIds.put(R.layout.search_container, LAYOUT_SEARCHCONTAINER);
    layoutIds.put(R.layout.settings_view, LAYOUT_SETTINGSVIEW);
    // view_action maps to 161 and view_action2 to 162. Their cases build ButtonProgressBinding and
    // ViewAction2Binding2 respectively.
    layoutIds.put(R.layout.view_action, LAYOUT_VIEWACTION);
    layoutIds.put(R.layout.view_action2, LAYOUT_VIEWACTION2);
    layoutIds.put(R.layout.view_app_bar, LAYOUT_VIEWAPPBAR);
    layoutIds.put(R.layout.view_ask_feedback, LAYOUT_VIEWASKFEEDBACK);
    layoutIds.put(R.layout.view_current_cobrand_logo, LAYOUT_VIEWCURRENTCOBRANDLOGO);
    layoutIds.put(R.layout.view_current_filter, LAYOUT_VIEWCURRENTFILTER);
    layoutIds.put(R.layout.view_disclaimer, LAYOUT_VIEWDISCLAIMER);
    layoutIds.put(R.layout.view_error_2, LAYOUT_VIEWERROR2);
    layoutIds.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    layoutIds.put(R.layout.view_info, LAYOUT_VIEWINFO);
    layoutIds.put(R.layout.view_more_logged_in, LAYOUT_VIEWMORELOGGEDIN);
    // view_nearby_mode maps to 172, whose case builds NearbyModeBindingImpl.
    layoutIds.put(R.layout.view_nearby_mode, LAYOUT_VIEWNEARBYMODE);
    layoutIds.put(R.layout.view_no_charge_cards, LAYOUT_VIEWNOCHARGECARDS);
    layoutIds.put(R.layout.view_no_charge_points, LAYOUT_VIEWNOCHARGEPOINTS);
    layoutIds.put(R.layout.view_place_autocomplete, LAYOUT_VIEWPLACEAUTOCOMPLETE);
    layoutIds.put(R.layout.view_session_active, LAYOUT_VIEWSESSIONACTIVE);
    layoutIds.put(R.layout.view_session_processing, LAYOUT_VIEWSESSIONPROCESSING);
    layoutIds.put(R.layout.view_session_stopped, LAYOUT_VIEWSESSIONSTOPPED);
    // This is the 179th put, matching the capacity passed to the constructor. A 180th would make
    // the arrays grow once and leave lookups unchanged, but it would also need a constant and a
    // case in getDataBinderGroup3, which accepts ids up to 200.
    layoutIds.put(R.layout.view_side_menu_header, LAYOUT_VIEWSIDEMENUHEADER);
  }

  /**
   * Resolves one root view in three steps: look up the dense id, check the tag for null, then
   * switch, with ids past 100 passed on to a group method. For example,
   * R.layout.fragment_verify_email gives 103, no case in the first switch matches, the group is
   * (103 - 1) / 50 = 2, and getDataBinderGroup2 compares the tag with
   * layout/fragment_verify_email_0 before building FragmentVerifyEmailBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout id never put in the static block, get returns 0, so the rest of the method is
    // skipped and the call ends at the final return null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The stored values all run from 1 to 179, so testing > 0 accepts exactly the mapped layouts,
    // and the 0 default for an absent key is rejected.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by every comparison, including those in the group
      // methods it is passed to, so the view is never queried again during this call.
      final Object tag = view.getTag();
      // This check comes after the lookup. An untagged view therefore throws only when its layout
      // is mapped; an untagged view of an unmapped layout returns null quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a case for each id from 1 to 100 and none above. Ids 101 and up match
      // nothing, leave the switch without returning, and reach the group computation below.
      switch(localizedLayoutId) {
        // Each case follows one pattern. It compares the tag with a fixed string, returns a new
        // binding on a match and throws otherwise, so it never falls through into the next case.
        case  LAYOUT_ACTIVITYACTIVATECPFLOW: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match instead of throwing. The tag is already known to be non-null at this point.
          if ("layout/activity_activate_cp_flow_0".equals(tag)) {
            // The component is passed unchanged to the binding's constructor. This method neither
            // checks nor uses it, and a new binding object is built on every call.
            return new ActivityActivateCpFlowBinding(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a tag of the wrong kind shows up as its toString text.
          throw new IllegalArgumentException("The tag for activity_activate_cp_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODECAPTURE: {
          if ("layout/activity_barcode_capture_0".equals(tag)) {
            return new ActivityBarcodeCaptureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLECONNECTIONCPFLOW: {
          if ("layout/activity_ble_connection_cp_flow_0".equals(tag)) {
            return new ActivityBleConnectionCpFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_connection_cp_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEPOINT: {
          if ("layout/activity_charge_point_0".equals(tag)) {
            return new ActivityChargePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEPOINTFEEDBACK: {
          if ("layout/activity_charge_point_feedback_0".equals(tag)) {
            return new ActivityChargePointFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_point_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADFIRMWAREUPDATEFLOW: {
          if ("layout/activity_download_firmware_update_flow_0".equals(tag)) {
            // A match here returns a BannerBinding for the activity_download_firmware_update_flow
            // layout. Any cast of the result must target BannerBinding.
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_firmware_update_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQLEGAL: {
          if ("layout/activity_faq_legal_0".equals(tag)) {
            return new ActivityFaqLegalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHCADDCHARGETOKENFLOW: {
          if ("layout/activity_hc_add_charge_token_flow_0".equals(tag)) {
            return new ActivityHcAddChargeTokenFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hc_add_charge_token_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHCMAIN: {
          if ("layout/activity_hc_main_0".equals(tag)) {
            return new ActivityHcMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hc_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVEHICLE: {
          if ("layout/activity_my_vehicle_0".equals(tag)) {
            return new ActivityMyVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWALERT: {
          if ("layout/activity_new_alert_0".equals(tag)) {
            return new ActivityNewAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGACCOUNT: {
          if ("layout/activity_on_boarding_account_0".equals(tag)) {
            return new ActivityOnBoardingAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMEMBERCARDACTIVATION: {
          if ("layout/activity_remember_card_activation_0".equals(tag)) {
            return new ActivityRememberCardActivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remember_card_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTMISSINGVEHICLE: {
          if ("layout/activity_report_missing_vehicle_0".equals(tag)) {
            return new ActivityReportMissingVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_missing_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCHARGECARD: {
          if ("layout/activity_scan_charge_card_0".equals(tag)) {
            return new ActivityScanChargeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_charge_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPLACE: {
          if ("layout/activity_search_place_0".equals(tag)) {
            // A match here returns IncludedAppBarBinding for activity_search_place, a class whose
            // name does not follow the layout name.
            return new IncludedAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPCOMPANYCODE: {
          if ("layout/activity_setup_company_code_0".equals(tag)) {
            return new ActivitySetupCompanyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_company_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPVEHICLE: {
          if ("layout/activity_setup_vehicle_0".equals(tag)) {
            return new ActivitySetupVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTSESSION: {
          if ("layout/activity_start_session_0".equals(tag)) {
            return new ActivityStartSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSMITFIRMWAREUPDATEFLOW: {
          if ("layout/activity_transmit_firmware_update_flow_0".equals(tag)) {
            return new ActivityTransmitFirmwareUpdateFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transmit_firmware_update_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKCHARGETOKEN: {
          if ("layout/dialog_block_charge_token_0".equals(tag)) {
            return new DialogBlockChargeTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block_charge_token is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERCONNECTORID: {
          if ("layout/dialog_enter_connector_id_0".equals(tag)) {
            return new DialogEnterConnectorIdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_connector_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ESTIMATEDPRICESETTINGSVIEW: {
          if ("layout/estimated_price_settings_view_0".equals(tag)) {
            return new EstimatedPriceSettingsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for estimated_price_settings_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERCHARGEPOINT: {
          if ("layout/footer_charge_point_0".equals(tag)) {
            return new FooterChargePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_charge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERFILTER: {
          if ("layout/footer_filter_0".equals(tag)) {
            return new FooterFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERSETTINGS: {
          if ("layout/footer_settings_0".equals(tag)) {
            return new FooterSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERSETUPVEHICLE: {
          if ("layout/footer_setup_vehicle_0".equals(tag)) {
            return new FooterSetupVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_setup_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECPCOULDNOTFINDID: {
          if ("layout/fragment_activate_cp_could_not_find_id_0".equals(tag)) {
            return new FragmentActivateCpCouldNotFindIdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_cp_could_not_find_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECPINSERTTOKEN: {
          if ("layout/fragment_activate_cp_insert_token_0".equals(tag)) {
            // Case 33 returns ActivateChargePointBinding for the fragment_activate_cp_insert_token
            // tag.
            return new ActivateChargePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_cp_insert_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECPSUCCESSTOKEN: {
          if ("layout/fragment_activate_cp_success_token_0".equals(tag)) {
            return new FragmentActivateCpSuccessTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_cp_success_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNTCAROUSELINTRO: {
          if ("layout/fragment_add_account_carousel_intro_0".equals(tag)) {
            return new FragmentAddAccountCarouselIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account_carousel_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNTCAROUSELPAGE: {
          if ("layout/fragment_add_account_carousel_page_0".equals(tag)) {
            return new FragmentAddAccountCarouselPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account_carousel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNTINTRO: {
          if ("layout/fragment_add_account_intro_0".equals(tag)) {
            return new FragmentAddAccountIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNTLEGAL: {
          if ("layout/fragment_add_account_legal_0".equals(tag)) {
            return new FragmentAddAccountLegalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBANKACCOUNTDETAILS: {
          if ("layout/fragment_add_bank_account_details_0".equals(tag)) {
            return new FragmentAddBankAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBILLING: {
          if ("layout/fragment_add_billing_0".equals(tag)) {
            return new FragmentAddBillingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGECARD: {
          if ("layout/fragment_add_charge_card_0".equals(tag)) {
            return new FragmentAddChargeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGETOKENFAILEDTOKENSCANNED: {
          if ("layout/fragment_add_charge_token_failed_token_scanned_0".equals(tag)) {
            return new FragmentAddChargeTokenFailedTokenScannedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_token_failed_token_scanned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGETOKENNAME: {
          if ("layout/fragment_add_charge_token_name_0".equals(tag)) {
            return new FragmentAddChargeTokenNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_token_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGETOKENSTEPS: {
          if ("layout/fragment_add_charge_token_steps_0".equals(tag)) {
            return new FragmentAddChargeTokenStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_token_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGETOKENSUCCESSFULLYTOKENSCANNED: {
          if ("layout/fragment_add_charge_token_successfully_token_scanned_0".equals(tag)) {
            return new FragmentAddChargeTokenSuccessfullyTokenScannedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_token_successfully_token_scanned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHARGETOKENWAITINGSCANTOKEN: {
          if ("layout/fragment_add_charge_token_waiting_scan_token_0".equals(tag)) {
            // Case 46 returns ProgressTextBinding for the waiting-scan-token fragment tag.
            return new ProgressTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charge_token_waiting_scan_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCREDITCARDDETAILS: {
          if ("layout/fragment_add_credit_card_details_0".equals(tag)) {
            return new FragmentAddCreditCardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_credit_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVEHICLEEXPLAINED: {
          if ("layout/fragment_add_vehicle_explained_0".equals(tag)) {
            return new FragmentAddVehicleExplainedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vehicle_explained is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLECONNECTCP: {
          if ("layout/fragment_ble_connect_cp_0".equals(tag)) {
            return new FragmentBleConnectCpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_connect_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLECONNECTEDCP: {
          if ("layout/fragment_ble_connected_cp_0".equals(tag)) {
            return new FragmentBleConnectedCpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_connected_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLEPAIRINGCP: {
          if ("layout/fragment_ble_pairing_cp_0".equals(tag)) {
            return new FragmentBlePairingCpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_pairing_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLESTATEBANNER: {
          if ("layout/fragment_ble_state_banner_0".equals(tag)) {
            return new FragmentBleStateBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_state_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTDETAILS: {
          if ("layout/fragment_charge_point_details_0".equals(tag)) {
            return new FragmentChargePointDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKREPORT: {
          if ("layout/fragment_charge_point_feed_back_report_0".equals(tag)) {
            return new FragmentChargePointFeedBackReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_feed_back_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBREPORT: {
          if ("layout/fragment_charge_point_feed_back_sub_report_0".equals(tag)) {
            return new FragmentChargePointFeedBackSubReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_feed_back_sub_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKSUBMMITED: {
          if ("layout/fragment_charge_point_feed_back_submmited_0".equals(tag)) {
            return new FragmentChargePointFeedBackSubmmitedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_feed_back_submmited is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTFEEDBACKTRYAGAIN: {
          if ("layout/fragment_charge_point_feed_back_try_again_0".equals(tag)) {
            return new FragmentChargePointFeedBackTryAgainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_feed_back_try_again is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTMAP: {
          if ("layout/fragment_charge_point_map_0".equals(tag)) {
            return new FragmentChargePointMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEPOINTRESTARTING: {
          if ("layout/fragment_charge_point_restarting_0".equals(tag)) {
            // Case 59 returns FirmwareRestartBinding for the fragment_charge_point_restarting tag.
            return new FirmwareRestartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_point_restarting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECHARGECARDPRODUCT: {
          if ("layout/fragment_choose_charge_card_product_0".equals(tag)) {
            return new FragmentChooseChargeCardProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_charge_card_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADFIRMWARE: {
          if ("layout/fragment_download_firmware_0".equals(tag)) {
            return new FragmentDownloadFirmwareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHARGETOKENNAME: {
          if ("layout/fragment_edit_charge_token_name_0".equals(tag)) {
            return new FragmentEditChargeTokenNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_charge_token_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAIL: {
          if ("layout/fragment_enter_email_0".equals(tag)) {
            return new FragmentEnterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERNAME: {
          if ("layout/fragment_enter_name_0".equals(tag)) {
            return new FragmentEnterNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPDATEPROGRESS: {
          if ("layout/fragment_firmware_update_progress_0".equals(tag)) {
            return new FragmentFirmwareUpdateProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_update_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELINTRO: {
          if ("layout/fragment_hc_add_account_carousel_intro_0".equals(tag)) {
            return new FragmentHcAddAccountCarouselIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_add_account_carousel_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCADDACCOUNTCAROUSELPAGE: {
          // The sw600dp tag is tested first and builds ImageTextBinding2, while the plain layout/
          // tag two lines down builds FragmentHcAddAccountCarouselPageBinding. The two strings
          // differ, so at most one check can match and their order does not affect the result.
          if ("layout-sw600dp/fragment_hc_add_account_carousel_page_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          // A tag matching neither string, for example one with a different folder prefix, goes on
          // to the throw below, even though the layout itself was found in layoutIds.
          if ("layout/fragment_hc_add_account_carousel_page_0".equals(tag)) {
            return new FragmentHcAddAccountCarouselPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_add_account_carousel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCADDACCOUNTINTRO: {
          // Case 72 tests the plain tag first, the reverse of case 71. Because at most one of the
          // two strings can equal the tag, swapping the order changes nothing.
          if ("layout/fragment_hc_add_account_intro_0".equals(tag)) {
            return new FragmentHcAddAccountIntroBinding(component, view);
          }
          // The sw600dp variant of the intro layout builds its own class,
          // FragmentHcAddAccountIntroSw600dpBinding. For example, the tag
          // layout-sw600dp/fragment_hc_add_account_intro_0 reaches here through dense id 72.
          if ("layout-sw600dp/fragment_hc_add_account_intro_0".equals(tag)) {
            return new FragmentHcAddAccountIntroSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_add_account_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCBLEDEV: {
          if ("layout/fragment_hc_ble_dev_0".equals(tag)) {
            return new FragmentHcBleDevBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_ble_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCCHARGEPOINTACCESSPREFERENCES: {
          if ("layout/fragment_hc_charge_point_access_preferences_0".equals(tag)) {
            return new FragmentHcChargePointAccessPreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_charge_point_access_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCCHARGEPOINTMANAGEMENT: {
          if ("layout/fragment_hc_charge_point_management_0".equals(tag)) {
            return new FragmentHcChargePointManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_charge_point_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCCPCARDS: {
          if ("layout/fragment_hc_cp_cards_0".equals(tag)) {
            return new FragmentHcCpCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_cp_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCFAQLEGAL: {
          if ("layout/fragment_hc_faq_legal_0".equals(tag)) {
            return new FragmentHcFaqLegalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_faq_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCMORE: {
          if ("layout/fragment_hc_more_0".equals(tag)) {
            return new FragmentHcMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHCMYCHARGEPOINT: {
          if ("layout/fragment_hc_my_charge_point_0".equals(tag)) {
            return new FragmentHcMyChargePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hc_my_charge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINFEEDBACK: {
          if ("layout/fragment_main_feedback_0".equals(tag)) {
            return new FragmentMainFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELDETAIL: {
          if ("layout/fragment_model_detail_0".equals(tag)) {
            return new FragmentModelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELLIST: {
          if ("layout/fragment_model_list_0".equals(tag)) {
            // Case 84 returns ListLayoutOnlyBinding for the fragment_model_list tag.
            return new ListLayoutOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVEHICLELIST: {
          if ("layout/fragment_my_vehicle_list_0".equals(tag)) {
            return new FragmentMyVehicleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_nearby_0".equals(tag)) {
            return new FragmentNearbyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGACCOUNTPAGE: {
          if ("layout/fragment_on_boarding_account_page_0".equals(tag)) {
            return new FragmentOnBoardingAccountPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_account_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERACCEPTED: {
          if ("layout/fragment_order_accepted_0".equals(tag)) {
            return new FragmentOrderAcceptedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREENTEREMAIL: {
          if ("layout/fragment_re_enter_email_0".equals(tag)) {
            return new FragmentReEnterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEROPENLINK: {
          if ("layout/fragment_register_open_link_0".equals(tag)) {
            return new FragmentRegisterOpenLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_open_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDCREATEPASSWORD: {
          if ("layout/fragment_reset_password_create_password_0".equals(tag)) {
            // Case 93 returns FragmentResetPasswordCreatePasswordBinding2, the class name with the
            // trailing 2.
            return new FragmentResetPasswordCreatePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDENTEREMAIL: {
          if ("layout/fragment_reset_password_enter_email_0".equals(tag)) {
            return new FragmentResetPasswordEnterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDVERIFYEMAIL: {
          if ("layout/fragment_reset_password_verify_email_0".equals(tag)) {
            return new FragmentResetPasswordVerifyEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOUNTRY: {
          if ("layout/fragment_search_country_0".equals(tag)) {
            // Case 97 returns ListViewOnlyBinding for the fragment_search_country tag.
            return new ListViewOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENTACCOUNT: {
          if ("layout/fragment_select_payment_account_0".equals(tag)) {
            return new FragmentSelectPaymentAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONHISTORY: {
          if ("layout/fragment_session_history_0".equals(tag)) {
            return new FragmentSessionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          // This is the last case of getDataBinder's own switch (id 100). Id 101 onward is handled in
          // getDataBinderGroup2.
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
      // layout ids above 100 are resolved in groups of 50 by separate methods
      int group = (localizedLayoutId - 1) / 50;
      // Only ids from 101 up reach this line, because each id from 1 to 100 returns or throws
      // inside the switch above. Id 101 gives 100 / 50 = 2 and id 150 gives 149 / 50 = 2, so both
      // go to group 2.
      if (group == 2) {
        return getDataBinderGroup2(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 give group 3. For example, the highest id in use, 179, gives 178 / 50 = 3
      // and lands in getDataBinderGroup3.
      if (group == 3) {
        return getDataBinderGroup3(component, view, localizedLayoutId, tag);
      }
    }
    // The method returns null for an unmapped layout, for a group number other than 2 or 3, and
    // for an id that the chosen group method has no case for.
    return null;
  }

  /**
   * This is the multi-view counterpart of getDataBinder, taking an array of root views for one layout. Only
   * the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIds is consulted, so no exception is raised
    // for it, whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: 0 means the layout is absent from
    // layoutIds, and the tag check is then skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of later views in the array are never checked.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view has no tag fails with the same message that the single-view getDataBinder uses.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this line, so this overload returns null for mapped
    // and unmapped layouts alike and constructs no binding.
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id through LayoutTagMap. For example,
   * layout-sw600dp/fragment_hc_add_account_intro_0 gives R.layout.fragment_hc_add_account_intro;
   * passing that id and a view with the same tag to getDataBinder gives dense id 72 and
   * FragmentHcAddAccountIntroSw600dpBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same not-found value as an unknown tag, without consulting
    // the map.
    if (tag == null) {
      return 0;
    }
    // The nested class is initialized on its first use, not together with DataBinderMapperImpl.
    // getDataBinder never touches it, so within this class the 181-entry table is built on the
    // first getLayoutId call.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the check is here. 0
    // is the not-found value, the same 0 that SparseIntArray gives in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of two other DataBinderMapperImpl instances on every call: one from the
   * androidx baseAdapters package and one from com.brinobex.ui_components. The capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinobex.ui_components.DataBinderMapperImpl());
    // A new ArrayList is built on each call, so a caller that changes the returned list does not
    // change what the next call returns.
    return result;
  }

  /**
   * Builds bindings for dense ids 101 to 150. getDataBinder calls it only after confirming the tag is
   * non-null. A direct caller passing a null tag gets IllegalArgumentException for any matched id,
   * because equals(null) is false.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch holds exactly 50 cases, one for each id from 101 to 150. Any other id, such as
    // 151, matches none and reaches the final return null, so the group selection in getDataBinder
    // must agree with this range.
    switch(localizedLayoutId) {
      // The cases run in the same ascending order as the constants. Order has no effect on which
      // case a switch picks, but it makes it easy to see that no id in the range lacks a case.
      case  LAYOUT_FRAGMENTSTARTSESSION: {
        // As in the main switch, the literal is the receiver of equals, so a null or non-String
        // tag passed in directly fails the match and ends in the throw.
        if ("layout/fragment_start_session_0".equals(tag)) {
          return new FragmentStartSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEREADY: {
        if ("layout/fragment_update_ready_0".equals(tag)) {
          return new FragmentUpdateReadyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYEMAIL: {
        if ("layout/fragment_verify_email_0".equals(tag)) {
          return new FragmentVerifyEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFILTERBYVEHICLE: {
        if ("layout/include_filter_by_vehicle_0".equals(tag)) {
          return new IncludeFilterByVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_by_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDVEHICLE: {
        if ("layout/item_add_vehicle_0".equals(tag)) {
          return new ItemAddVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEPOINTISSUETYPE: {
        if ("layout/item_charge_point_issue_type_0".equals(tag)) {
          return new ItemChargePointIssueTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_point_issue_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICERADIOBUTTON: {
        if ("layout/item_choice_radio_button_0".equals(tag)) {
          return new ItemChoiceRadioButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICESWITCH: {
        if ("layout/item_choice_switch_0".equals(tag)) {
          return new ItemChoiceSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTOR: {
        if ("layout/item_connector_0".equals(tag)) {
          return new ItemConnectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTORSTATUS: {
        if ("layout/item_connector_status_0".equals(tag)) {
          // Case 110 returns BadgeContentBinding for the item_connector_status tag.
          return new BadgeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connector_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTORS: {
        if ("layout/item_connectors_0".equals(tag)) {
          return new ItemConnectorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connectors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTORSGROUP: {
        if ("layout/item_connectors_group_0".equals(tag)) {
          return new ItemConnectorsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connectors_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPADDRESS: {
        if ("layout/item_cp_address_0".equals(tag)) {
          return new ItemCpAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPRADIOGROUPPREFERENCES: {
        if ("layout/item_cp_radio_group_preferences_0".equals(tag)) {
          return new ItemCpRadioGroupPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_radio_group_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCLAIMER: {
        if ("layout/item_disclaimer_0".equals(tag)) {
          return new ItemDisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESTIMATEDPRICE: {
        if ("layout/item_estimated_price_0".equals(tag)) {
          return new ItemEstimatedPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estimated_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALLINK: {
        if ("layout/item_external_link_0".equals(tag)) {
          return new ItemExternalLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERPOWER: {
        if ("layout/item_filter_power_0".equals(tag)) {
          return new ItemFilterPowerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCCHARGECARDOPTIONITEM: {
        if ("layout/item_hc_charge_card_option_item_0".equals(tag)) {
          return new ItemHcChargeCardOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_charge_card_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCCHARGEPOINTNOTACTIVATED: {
        if ("layout/item_hc_charge_point_not_activated_0".equals(tag)) {
          return new ItemHcChargePointNotActivatedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_charge_point_not_activated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCCHARGEPOINTSTATUS: {
        if ("layout/item_hc_charge_point_status_0".equals(tag)) {
          return new ItemHcChargePointStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_charge_point_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCCHARGETOKEN: {
        if ("layout/item_hc_charge_token_0".equals(tag)) {
          return new ItemHcChargeTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_charge_token is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCCHARGETOKENEMPTYSTATE: {
        if ("layout/item_hc_charge_token_empty_state_0".equals(tag)) {
          return new ItemHcChargeTokenEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_charge_token_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCFAILEDSTATE: {
        if ("layout/item_hc_failed_state_0".equals(tag)) {
          return new ItemHcFailedStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_failed_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCINFOLABEL: {
        if ("layout/item_hc_info_label_0".equals(tag)) {
          return new ItemHcInfoLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_info_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCLINEMENU: {
        if ("layout/item_hc_line_menu_0".equals(tag)) {
          return new ItemHcLineMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_line_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCLINKITEM: {
        if ("layout/item_hc_link_item_0".equals(tag)) {
          return new ItemHcLinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCLOADINGSTATE: {
        if ("layout/item_hc_loading_state_0".equals(tag)) {
          return new ItemHcLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCMANAGEMENTITEM: {
        if ("layout/item_hc_management_item_0".equals(tag)) {
          return new ItemHcManagementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_management_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCMENU: {
        if ("layout/item_hc_menu_0".equals(tag)) {
          return new ItemHcMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCNOBLECONNECTION: {
        if ("layout/item_hc_no_ble_connection_0".equals(tag)) {
          return new ItemHcNoBleConnectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_no_ble_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCONLYTEXTITEM: {
        if ("layout/item_hc_only_text_item_0".equals(tag)) {
          return new ItemHcOnlyTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_only_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCSINGOUT: {
        if ("layout/item_hc_sing_out_0".equals(tag)) {
          return new ItemHcSingOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_sing_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHCSTARTSTOPSESSION: {
        if ("layout/item_hc_start_stop_session_0".equals(tag)) {
          return new ItemHcStartStopSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hc_start_stop_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADLINEHEADER: {
        if ("layout/item_head_line_header_0".equals(tag)) {
          return new ItemHeadLineHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_line_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER1: {
        if ("layout/item_header_1_0".equals(tag)) {
          return new ItemHeader1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER2: {
        if ("layout/item_header_2_0".equals(tag)) {
          return new ItemHeader2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER3: {
        if ("layout/item_header_3_0".equals(tag)) {
          return new ItemHeader3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINT: {
        if ("layout/item_hint_0".equals(tag)) {
          return new ItemHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINPUTTEXTITEM: {
        if ("layout/item_input_text_item_0".equals(tag)) {
          return new ItemInputTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLOCATION: {
        if ("layout/item_list_location_0".equals(tag)) {
          return new ItemListLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLOCATIONPRESENT: {
        if ("layout/item_list_location_present_0".equals(tag)) {
          return new ItemListLocationPresentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_location_present is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMISSINGVEHICLERESULT: {
        if ("layout/item_missing_vehicle_result_0".equals(tag)) {
          return new ItemMissingVehicleResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_missing_vehicle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVEHICLE: {
        if ("layout/item_my_vehicle_0".equals(tag)) {
          return new ItemMyVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONTITLE: {
        if ("layout/item_person_title_0".equals(tag)) {
          return new ItemPersonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTON: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERCHARGECARD: {
        if ("layout/item_register_charge_card_0".equals(tag)) {
          return new ItemRegisterChargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_charge_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTVEHICLE: {
        if ("layout/item_report_vehicle_0".equals(tag)) {
          return new ItemReportVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_vehicle is invalid. Received: " + tag);
      }
      // Case 150 is the last one this method handles. Id 151 and above belong to
      // getDataBinderGroup3.
      case  LAYOUT_ITEMRESETFILTER: {
        if ("layout/item_reset_filter_0".equals(tag)) {
          return new ItemResetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_filter is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id outside 101 to 150, because every case in range returns
    // or throws.
    return null;
  }

  /**
   * Builds bindings for dense ids 151 to 179, with 29 cases. getDataBinder sends every id from 151
   * to 200 here, so an id from 180 to 200 would reach this method, match no case and return null.
   * Like getDataBinderGroup2, it relies on its caller to have rejected a null tag.
   */
  public final ViewDataBinding getDataBinderGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only the values of LAYOUT_ITEMROW1 through LAYOUT_VIEWSIDEMENUHEADER appear as labels here.
    // A new constant numbered from 180 up needs its case added to this switch to be bound.
    switch(localizedLayoutId) {
      // item_row_1 is id 151, the first case in this method.
      case  LAYOUT_ITEMROW1: {
        if ("layout/item_row_1_0".equals(tag)) {
          return new ItemRow1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROW2: {
        if ("layout/item_row_2_0".equals(tag)) {
          return new ItemRow2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETUPVEHICLENAME: {
        if ("layout/item_setup_vehicle_name_0".equals(tag)) {
          return new ItemSetupVehicleNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setup_vehicle_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBHEADLINEHEADER: {
        if ("layout/item_sub_head_line_header_0".equals(tag)) {
          return new ItemSubHeadLineHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_head_line_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARIFFSROW: {
        if ("layout/item_tariffs_row_0".equals(tag)) {
          return new ItemTariffsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tariffs_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWOSTATETOOLTIP: {
        if ("layout/item_two_state_tool_tip_0".equals(tag)) {
          return new ItemTwoStateToolTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_state_tool_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLELIST: {
        if ("layout/item_vehicle_list_0".equals(tag)) {
          return new ItemVehicleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOGROUPSETTINGS: {
        if ("layout/radio_group_settings_0".equals(tag)) {
          return new RadioGroupSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_group_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCONTAINER: {
        // This case accepts only the layout-v21 tag. For example, a search_container view tagged
        // layout/search_container_0 maps to 159 through layoutIds, reaches this case and then
        // throws IllegalArgumentException, because the tag compare fails.
        if ("layout-v21/search_container_0".equals(tag)) {
          return new SearchContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSVIEW: {
        if ("layout/settings_view_0".equals(tag)) {
          return new SettingsViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTION: {
        if ("layout/view_action_0".equals(tag)) {
          // Case 161 returns ButtonProgressBinding for the view_action tag.
          return new ButtonProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTION2: {
        if ("layout/view_action2_0".equals(tag)) {
          // Case 162 returns ViewAction2Binding2, the class name ending in Binding2.
          return new ViewAction2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPBAR: {
        if ("layout/view_app_bar_0".equals(tag)) {
          return new ViewAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASKFEEDBACK: {
        if ("layout/view_ask_feedback_0".equals(tag)) {
          return new ViewAskFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ask_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCOBRANDLOGO: {
        if ("layout/view_current_cobrand_logo_0".equals(tag)) {
          return new ViewCurrentCobrandLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_cobrand_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTFILTER: {
        if ("layout/view_current_filter_0".equals(tag)) {
          return new ViewCurrentFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCLAIMER: {
        if ("layout/view_disclaimer_0".equals(tag)) {
          return new ViewDisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR2: {
        if ("layout/view_error_2_0".equals(tag)) {
          // Case 168 returns ViewError2Binding2 for the layout/view_error_2_0 tag.
          return new ViewError2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTER: {
        if ("layout/view_filter_0".equals(tag)) {
          return new ViewFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFO: {
        if ("layout/view_info_0".equals(tag)) {
          return new ViewInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMORELOGGEDIN: {
        if ("layout/view_more_logged_in_0".equals(tag)) {
          return new ViewMoreLoggedInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEARBYMODE: {
        if ("layout/view_nearby_mode_0".equals(tag)) {
          // Case 172 returns NearbyModeBindingImpl for the view_nearby_mode tag.
          return new NearbyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nearby_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOCHARGECARDS: {
        if ("layout/view_no_charge_cards_0".equals(tag)) {
          return new ViewNoChargeCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_charge_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOCHARGEPOINTS: {
        if ("layout/view_no_charge_points_0".equals(tag)) {
          return new ViewNoChargePointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_charge_points is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLACEAUTOCOMPLETE: {
        if ("layout/view_place_autocomplete_0".equals(tag)) {
          return new ViewPlaceAutocompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_place_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSESSIONACTIVE: {
        if ("layout/view_session_active_0".equals(tag)) {
          return new ViewSessionActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_session_active is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSESSIONPROCESSING: {
        if ("layout/view_session_processing_0".equals(tag)) {
          return new ViewSessionProcessingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_session_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSESSIONSTOPPED: {
        if ("layout/view_session_stopped_0".equals(tag)) {
          return new ViewSessionStoppedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_session_stopped is invalid. Received: " + tag);
      }
      // Case 179 is the last case of the last method, matching the highest constant.
      case  LAYOUT_VIEWSIDEMENUHEADER: {
        if ("layout/view_side_menu_header_0".equals(tag)) {
          return new ViewSideMenuHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_header is invalid. Received: " + tag);
      }
    }
    // This line is reached for any id outside 151 to 179, including 180 to 200, which
    // getDataBinder still routes to this method.
    return null;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. It is kept in its own static nested
   * class, so the table is filled only when that class is first used.
   */
  public static class LayoutTagMap {
    /**
     * There are 181 entries: one tag for each of the 179 layouts, plus a second sw600dp tag for
     * two of them. HashMap rounds the requested capacity of 181 up to 256 buckets, whose resize
     * threshold at the default 0.75 load factor is 192, so the 181 puts cause no rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(181);

    static {
      // Every tag string here must match, character for character, the literal its switch case
      // compares against. Otherwise getLayoutId and getDataBinder would disagree about the same view.
      tagToLayoutId.put("layout/activity_activate_cp_flow_0", R.layout.activity_activate_cp_flow);
      // Keys are the full tag strings, including the folder prefix and the trailing _0. A lookup
      // matches only the exact string, so a tag that differs in any character returns 0 from
      // getLayoutId.
      tagToLayoutId.put("layout/activity_add_account_0", R.layout.activity_add_account);
      tagToLayoutId.put("layout/activity_barcode_capture_0", R.layout.activity_barcode_capture);
      tagToLayoutId.put("layout/activity_ble_connection_cp_flow_0", R.layout.activity_ble_connection_cp_flow);
      tagToLayoutId.put("layout/activity_charge_point_0", R.layout.activity_charge_point);
      tagToLayoutId.put("layout/activity_charge_point_feedback_0", R.layout.activity_charge_point_feedback);
      // The download firmware tag maps back to R.layout.activity_download_firmware_update_flow,
      // which getDataBinder turns into dense id 7 and a BannerBinding.
      tagToLayoutId.put("layout/activity_download_firmware_update_flow_0", R.layout.activity_download_firmware_update_flow);
      tagToLayoutId.put("layout/activity_faq_legal_0", R.layout.activity_faq_legal);
      tagToLayoutId.put("layout/activity_hc_add_charge_token_flow_0", R.layout.activity_hc_add_charge_token_flow);
      tagToLayoutId.put("layout/activity_hc_main_0", R.layout.activity_hc_main);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_my_vehicle_0", R.layout.activity_my_vehicle);
      tagToLayoutId.put("layout/activity_new_alert_0", R.layout.activity_new_alert);
      tagToLayoutId.put("layout/activity_on_boarding_account_0", R.layout.activity_on_boarding_account);
      tagToLayoutId.put("layout/activity_remember_card_activation_0", R.layout.activity_remember_card_activation);
      tagToLayoutId.put("layout/activity_report_missing_vehicle_0", R.layout.activity_report_missing_vehicle);
      tagToLayoutId.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      tagToLayoutId.put("layout/activity_scan_charge_card_0", R.layout.activity_scan_charge_card);
      tagToLayoutId.put("layout/activity_search_place_0", R.layout.activity_search_place);
      tagToLayoutId.put("layout/activity_setup_company_code_0", R.layout.activity_setup_company_code);
      tagToLayoutId.put("layout/activity_setup_vehicle_0", R.layout.activity_setup_vehicle);
      tagToLayoutId.put("layout/activity_start_session_0", R.layout.activity_start_session);
      tagToLayoutId.put("layout/activity_transmit_firmware_update_flow_0", R.layout.activity_transmit_firmware_update_flow);
      tagToLayoutId.put("layout/dialog_block_charge_token_0", R.layout.dialog_block_charge_token);
      tagToLayoutId.put("layout/dialog_enter_connector_id_0", R.layout.dialog_enter_connector_id);
      tagToLayoutId.put("layout/estimated_price_settings_view_0", R.layout.estimated_price_settings_view);
      tagToLayoutId.put("layout/footer_charge_point_0", R.layout.footer_charge_point);
      tagToLayoutId.put("layout/footer_filter_0", R.layout.footer_filter);
      tagToLayoutId.put("layout/footer_settings_0", R.layout.footer_settings);
      tagToLayoutId.put("layout/footer_setup_vehicle_0", R.layout.footer_setup_vehicle);
      tagToLayoutId.put("layout/fragment_activate_cp_could_not_find_id_0", R.layout.fragment_activate_cp_could_not_find_id);
      // This tag maps back to fragment_activate_cp_insert_token, whose binding, built in case 33,
      // is ActivateChargePointBinding.
      tagToLayoutId.put("layout/fragment_activate_cp_insert_token_0", R.layout.fragment_activate_cp_insert_token);
      tagToLayoutId.put("layout/fragment_activate_cp_success_token_0", R.layout.fragment_activate_cp_success_token);
      tagToLayoutId.put("layout/fragment_add_account_carousel_intro_0", R.layout.fragment_add_account_carousel_intro);
      tagToLayoutId.put("layout/fragment_add_account_carousel_page_0", R.layout.fragment_add_account_carousel_page);
      tagToLayoutId.put("layout/fragment_add_account_intro_0", R.layout.fragment_add_account_intro);
      tagToLayoutId.put("layout/fragment_add_account_legal_0", R.layout.fragment_add_account_legal);
      tagToLayoutId.put("layout/fragment_add_bank_account_details_0", R.layout.fragment_add_bank_account_details);
      tagToLayoutId.put("layout/fragment_add_billing_0", R.layout.fragment_add_billing);
      tagToLayoutId.put("layout/fragment_add_charge_card_0", R.layout.fragment_add_charge_card);
      tagToLayoutId.put("layout/fragment_add_charge_token_failed_token_scanned_0", R.layout.fragment_add_charge_token_failed_token_scanned);
      tagToLayoutId.put("layout/fragment_add_charge_token_name_0", R.layout.fragment_add_charge_token_name);
      tagToLayoutId.put("layout/fragment_add_charge_token_steps_0", R.layout.fragment_add_charge_token_steps);
      tagToLayoutId.put("layout/fragment_add_charge_token_successfully_token_scanned_0", R.layout.fragment_add_charge_token_successfully_token_scanned);
      // The waiting-scan-token tag leads, through case 46, to a ProgressTextBinding.
      tagToLayoutId.put("layout/fragment_add_charge_token_waiting_scan_token_0", R.layout.fragment_add_charge_token_waiting_scan_token);
      tagToLayoutId.put("layout/fragment_add_credit_card_details_0", R.layout.fragment_add_credit_card_details);
      tagToLayoutId.put("layout/fragment_add_vehicle_explained_0", R.layout.fragment_add_vehicle_explained);
      tagToLayoutId.put("layout/fragment_ble_connect_cp_0", R.layout.fragment_ble_connect_cp);
      tagToLayoutId.put("layout/fragment_ble_connected_cp_0", R.layout.fragment_ble_connected_cp);
      tagToLayoutId.put("layout/fragment_ble_pairing_cp_0", R.layout.fragment_ble_pairing_cp);
      tagToLayoutId.put("layout/fragment_ble_state_banner_0", R.layout.fragment_ble_state_banner);
      tagToLayoutId.put("layout/fragment_charge_point_details_0", R.layout.fragment_charge_point_details);
      tagToLayoutId.put("layout/fragment_charge_point_feed_back_report_0", R.layout.fragment_charge_point_feed_back_report);
      tagToLayoutId.put("layout/fragment_charge_point_feed_back_sub_report_0", R.layout.fragment_charge_point_feed_back_sub_report);
      tagToLayoutId.put("layout/fragment_charge_point_feed_back_submmited_0", R.layout.fragment_charge_point_feed_back_submmited);
      tagToLayoutId.put("layout/fragment_charge_point_feed_back_try_again_0", R.layout.fragment_charge_point_feed_back_try_again);
      tagToLayoutId.put("layout/fragment_charge_point_map_0", R.layout.fragment_charge_point_map);
      // The restarting tag leads, through case 59, to a FirmwareRestartBinding.
      tagToLayoutId.put("layout/fragment_charge_point_restarting_0", R.layout.fragment_charge_point_restarting);
      tagToLayoutId.put("layout/fragment_choose_charge_card_product_0", R.layout.fragment_choose_charge_card_product);
      tagToLayoutId.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      tagToLayoutId.put("layout/fragment_download_firmware_0", R.layout.fragment_download_firmware);
      tagToLayoutId.put("layout/fragment_edit_charge_token_name_0", R.layout.fragment_edit_charge_token_name);
      tagToLayoutId.put("layout/fragment_enter_email_0", R.layout.fragment_enter_email);
      tagToLayoutId.put("layout/fragment_enter_name_0", R.layout.fragment_enter_name);
      tagToLayoutId.put("layout/fragment_favourites_0", R.layout.fragment_favourites);
      tagToLayoutId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_filters_0", R.layout.fragment_filters);
      tagToLayoutId.put("layout/fragment_firmware_update_progress_0", R.layout.fragment_firmware_update_progress);
      tagToLayoutId.put("layout/fragment_hc_add_account_carousel_intro_0", R.layout.fragment_hc_add_account_carousel_intro);
      // Both folder variants resolve to one R.layout id, so getLayoutId cannot tell them apart. getDataBinder does, by
      // comparing the tag itself.
      tagToLayoutId.put("layout-sw600dp/fragment_hc_add_account_carousel_page_0", R.layout.fragment_hc_add_account_carousel_page);
      // This second put gives the same value as the sw600dp entry above. Because the keys differ,
      // both entries stay in the map and count toward its 181 entries.
      tagToLayoutId.put("layout/fragment_hc_add_account_carousel_page_0", R.layout.fragment_hc_add_account_carousel_page);
      tagToLayoutId.put("layout/fragment_hc_add_account_intro_0", R.layout.fragment_hc_add_account_intro);
      // The sw600dp intro tag is stored under its own key and shares its value with the plain
      // intro tag. getLayoutId returns R.layout.fragment_hc_add_account_intro for either one.
      tagToLayoutId.put("layout-sw600dp/fragment_hc_add_account_intro_0", R.layout.fragment_hc_add_account_intro);
      tagToLayoutId.put("layout/fragment_hc_ble_dev_0", R.layout.fragment_hc_ble_dev);
      tagToLayoutId.put("layout/fragment_hc_charge_point_access_preferences_0", R.layout.fragment_hc_charge_point_access_preferences);
      tagToLayoutId.put("layout/fragment_hc_charge_point_management_0", R.layout.fragment_hc_charge_point_management);
      tagToLayoutId.put("layout/fragment_hc_cp_cards_0", R.layout.fragment_hc_cp_cards);
      tagToLayoutId.put("layout/fragment_hc_faq_legal_0", R.layout.fragment_hc_faq_legal);
      tagToLayoutId.put("layout/fragment_hc_more_0", R.layout.fragment_hc_more);
      tagToLayoutId.put("layout/fragment_hc_my_charge_point_0", R.layout.fragment_hc_my_charge_point);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_main_feedback_0", R.layout.fragment_main_feedback);
      tagToLayoutId.put("layout/fragment_map_0", R.layout.fragment_map);
      tagToLayoutId.put("layout/fragment_model_detail_0", R.layout.fragment_model_detail);
      // The fragment_model_list tag leads, through case 84, to a ListLayoutOnlyBinding.
      tagToLayoutId.put("layout/fragment_model_list_0", R.layout.fragment_model_list);
      tagToLayoutId.put("layout/fragment_more_0", R.layout.fragment_more);
      tagToLayoutId.put("layout/fragment_my_vehicle_list_0", R.layout.fragment_my_vehicle_list);
      tagToLayoutId.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      tagToLayoutId.put("layout/fragment_on_boarding_account_page_0", R.layout.fragment_on_boarding_account_page);
      tagToLayoutId.put("layout/fragment_order_accepted_0", R.layout.fragment_order_accepted);
      tagToLayoutId.put("layout/fragment_rating_0", R.layout.fragment_rating);
      tagToLayoutId.put("layout/fragment_re_enter_email_0", R.layout.fragment_re_enter_email);
      tagToLayoutId.put("layout/fragment_register_open_link_0", R.layout.fragment_register_open_link);
      tagToLayoutId.put("layout/fragment_reset_password_create_password_0", R.layout.fragment_reset_password_create_password);
      tagToLayoutId.put("layout/fragment_reset_password_enter_email_0", R.layout.fragment_reset_password_enter_email);
      tagToLayoutId.put("layout/fragment_reset_password_verify_email_0", R.layout.fragment_reset_password_verify_email);
      tagToLayoutId.put("layout/fragment_search_0", R.layout.fragment_search);
      // The fragment_search_country tag leads, through case 97, to a ListViewOnlyBinding.
      tagToLayoutId.put("layout/fragment_search_country_0", R.layout.fragment_search_country);
      tagToLayoutId.put("layout/fragment_select_payment_account_0", R.layout.fragment_select_payment_account);
      tagToLayoutId.put("layout/fragment_session_history_0", R.layout.fragment_session_history);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // The tags follow the same order as the dense ids. fragment_start_session, at 101, is the
      // first whose binding is built in getDataBinderGroup2.
      tagToLayoutId.put("layout/fragment_start_session_0", R.layout.fragment_start_session);
      tagToLayoutId.put("layout/fragment_update_ready_0", R.layout.fragment_update_ready);
      tagToLayoutId.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      tagToLayoutId.put("layout/include_filter_by_vehicle_0", R.layout.include_filter_by_vehicle);
      tagToLayoutId.put("layout/item_add_vehicle_0", R.layout.item_add_vehicle);
      tagToLayoutId.put("layout/item_charge_point_issue_type_0", R.layout.item_charge_point_issue_type);
      tagToLayoutId.put("layout/item_choice_radio_button_0", R.layout.item_choice_radio_button);
      tagToLayoutId.put("layout/item_choice_switch_0", R.layout.item_choice_switch);
      tagToLayoutId.put("layout/item_connector_0", R.layout.item_connector);
      // The item_connector_status tag leads, through case 110, to a BadgeContentBinding.
      tagToLayoutId.put("layout/item_connector_status_0", R.layout.item_connector_status);
      tagToLayoutId.put("layout/item_connectors_0", R.layout.item_connectors);
      tagToLayoutId.put("layout/item_connectors_group_0", R.layout.item_connectors_group);
      tagToLayoutId.put("layout/item_cp_address_0", R.layout.item_cp_address);
      tagToLayoutId.put("layout/item_cp_radio_group_preferences_0", R.layout.item_cp_radio_group_preferences);
      tagToLayoutId.put("layout/item_disclaimer_0", R.layout.item_disclaimer);
      tagToLayoutId.put("layout/item_estimated_price_0", R.layout.item_estimated_price);
      tagToLayoutId.put("layout/item_external_link_0", R.layout.item_external_link);
      tagToLayoutId.put("layout/item_filter_power_0", R.layout.item_filter_power);
      tagToLayoutId.put("layout/item_hc_charge_card_option_item_0", R.layout.item_hc_charge_card_option_item);
      tagToLayoutId.put("layout/item_hc_charge_point_not_activated_0", R.layout.item_hc_charge_point_not_activated);
      tagToLayoutId.put("layout/item_hc_charge_point_status_0", R.layout.item_hc_charge_point_status);
      tagToLayoutId.put("layout/item_hc_charge_token_0", R.layout.item_hc_charge_token);
      tagToLayoutId.put("layout/item_hc_charge_token_empty_state_0", R.layout.item_hc_charge_token_empty_state);
      tagToLayoutId.put("layout/item_hc_failed_state_0", R.layout.item_hc_failed_state);
      tagToLayoutId.put("layout/item_hc_info_label_0", R.layout.item_hc_info_label);
      tagToLayoutId.put("layout/item_hc_line_menu_0", R.layout.item_hc_line_menu);
      tagToLayoutId.put("layout/item_hc_link_item_0", R.layout.item_hc_link_item);
      tagToLayoutId.put("layout/item_hc_loading_state_0", R.layout.item_hc_loading_state);
      tagToLayoutId.put("layout/item_hc_management_item_0", R.layout.item_hc_management_item);
      tagToLayoutId.put("layout/item_hc_menu_0", R.layout.item_hc_menu);
      tagToLayoutId.put("layout/item_hc_no_ble_connection_0", R.layout.item_hc_no_ble_connection);
      tagToLayoutId.put("layout/item_hc_only_text_item_0", R.layout.item_hc_only_text_item);
      tagToLayoutId.put("layout/item_hc_sing_out_0", R.layout.item_hc_sing_out);
      tagToLayoutId.put("layout/item_hc_start_stop_session_0", R.layout.item_hc_start_stop_session);
      tagToLayoutId.put("layout/item_head_line_header_0", R.layout.item_head_line_header);
      tagToLayoutId.put("layout/item_header_1_0", R.layout.item_header_1);
      tagToLayoutId.put("layout/item_header_2_0", R.layout.item_header_2);
      tagToLayoutId.put("layout/item_header_3_0", R.layout.item_header_3);
      tagToLayoutId.put("layout/item_hint_0", R.layout.item_hint);
      tagToLayoutId.put("layout/item_image_0", R.layout.item_image);
      tagToLayoutId.put("layout/item_input_text_item_0", R.layout.item_input_text_item);
      tagToLayoutId.put("layout/item_list_location_0", R.layout.item_list_location);
      tagToLayoutId.put("layout/item_list_location_present_0", R.layout.item_list_location_present);
      tagToLayoutId.put("layout/item_missing_vehicle_result_0", R.layout.item_missing_vehicle_result);
      tagToLayoutId.put("layout/item_my_vehicle_0", R.layout.item_my_vehicle);
      tagToLayoutId.put("layout/item_person_title_0", R.layout.item_person_title);
      tagToLayoutId.put("layout/item_radio_button_0", R.layout.item_radio_button);
      tagToLayoutId.put("layout/item_register_charge_card_0", R.layout.item_register_charge_card);
      tagToLayoutId.put("layout/item_report_vehicle_0", R.layout.item_report_vehicle);
      tagToLayoutId.put("layout/item_reset_filter_0", R.layout.item_reset_filter);
      tagToLayoutId.put("layout/item_row_1_0", R.layout.item_row_1);
      tagToLayoutId.put("layout/item_row_2_0", R.layout.item_row_2);
      tagToLayoutId.put("layout/item_setup_vehicle_name_0", R.layout.item_setup_vehicle_name);
      tagToLayoutId.put("layout/item_sub_head_line_header_0", R.layout.item_sub_head_line_header);
      tagToLayoutId.put("layout/item_tariffs_row_0", R.layout.item_tariffs_row);
      tagToLayoutId.put("layout/item_two_state_tool_tip_0", R.layout.item_two_state_tool_tip);
      tagToLayoutId.put("layout/item_vehicle_list_0", R.layout.item_vehicle_list);
      tagToLayoutId.put("layout/radio_group_settings_0", R.layout.radio_group_settings);
      // This is the only tag listed for search_container. A search_container view carrying a plain
      // layout/ tag makes getLayoutId return 0.
      tagToLayoutId.put("layout-v21/search_container_0", R.layout.search_container);
      tagToLayoutId.put("layout/settings_view_0", R.layout.settings_view);
      // The view_action tag leads, through case 161, to a ButtonProgressBinding.
      tagToLayoutId.put("layout/view_action_0", R.layout.view_action);
      tagToLayoutId.put("layout/view_action2_0", R.layout.view_action2);
      tagToLayoutId.put("layout/view_app_bar_0", R.layout.view_app_bar);
      tagToLayoutId.put("layout/view_ask_feedback_0", R.layout.view_ask_feedback);
      tagToLayoutId.put("layout/view_current_cobrand_logo_0", R.layout.view_current_cobrand_logo);
      tagToLayoutId.put("layout/view_current_filter_0", R.layout.view_current_filter);
      tagToLayoutId.put("layout/view_disclaimer_0", R.layout.view_disclaimer);
      tagToLayoutId.put("layout/view_error_2_0", R.layout.view_error_2);
      tagToLayoutId.put("layout/view_filter_0", R.layout.view_filter);
      tagToLayoutId.put("layout/view_info_0", R.layout.view_info);
      tagToLayoutId.put("layout/view_more_logged_in_0", R.layout.view_more_logged_in);
      // The view_nearby_mode tag leads, through case 172, to a NearbyModeBindingImpl.
      tagToLayoutId.put("layout/view_nearby_mode_0", R.layout.view_nearby_mode);
      tagToLayoutId.put("layout/view_no_charge_cards_0", R.layout.view_no_charge_cards);
      tagToLayoutId.put("layout/view_no_charge_points_0", R.layout.view_no_charge_points);
      tagToLayoutId.put("layout/view_place_autocomplete_0", R.layout.view_place_autocomplete);
      tagToLayoutId.put("layout/view_session_active_0", R.layout.view_session_active);
      tagToLayoutId.put("layout/view_session_processing_0", R.layout.view_session_processing);
      tagToLayoutId.put("layout/view_session_stopped_0", R.layout.view_session_stopped);
      // This is the 181st and last put: 179 layouts plus the two sw600dp variants. The count stays
      // within the 192-entry resize threshold worked out for the constructor's capacity.
      tagToLayoutId.put("layout/view_side_menu_header_0", R.layout.view_side_menu_header);
    }
  }
}
