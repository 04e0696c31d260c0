package landatro.device.manager;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource in R.layout to a small fixed index through the static LAYOUT_ID_LOOKUP
 * table. The table is filled once, by the static initializer at class load, so it is complete
 * before any code can read it. Each index constant below is used by exactly one put call, and each
 * put call uses a different layout, so the table holds 253 entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the binding index used for each layout.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  /**
   * Indices start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put, so
   * 0 stays free to mean "this layout id is not in the table". Starting a new constant at 0 would
   * make that layout look the same as a missing one.
   */
  private static final int LAYOUT_ACTIVITYADDCONTENTBLOCKER = 1;

  /**
   * Each constant is the layout file name upper-cased with its underscores removed, prefixed by
   * LAYOUT_. For example, activity_add_schedule becomes LAYOUT_ACTIVITYADDSCHEDULE. The value is
   * the entry's position in the list, counted from 1.
   */
  private static final int LAYOUT_ACTIVITYADDSCHEDULE = 2;

  private static final int LAYOUT_ACTIVITYAPPDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPLORELOGINSCREEN = 4;

  private static final int LAYOUT_ACTIVITYAPPLYCONTENT = 5;

  private static final int LAYOUT_ACTIVITYBROWSERHISTORY = 6;

  private static final int LAYOUT_ACTIVITYCONTENTBLOCKER = 7;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 8;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 9;

  private static final int LAYOUT_ACTIVITYDEVICEEVENTS = 10;

  private static final int LAYOUT_ACTIVITYDEVICELOGIN = 11;

  private static final int LAYOUT_ACTIVITYEXAMPLELIST = 12;

  private static final int LAYOUT_ACTIVITYEXAMPLEOTPLOGIN = 13;

  private static final int LAYOUT_ACTIVITYEXAMPLEPHONEPASSLOGIN = 14;

  private static final int LAYOUT_ACTIVITYFALLBACKSCREEN = 15;

  private static final int LAYOUT_ACTIVITYLEADERBOARDMAIN = 16;

  private static final int LAYOUT_ACTIVITYLOCATIONACCESSINFO = 17;

  private static final int LAYOUT_ACTIVITYLOCATIONHISTORY = 18;

  private static final int LAYOUT_ACTIVITYLOGOUTPOPUP = 19;

  private static final int LAYOUT_ACTIVITYPRIVATESPACEPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYREQUESTPERMISSION = 21;

  private static final int LAYOUT_ACTIVITYRULE = 22;

  private static final int LAYOUT_ACTIVITYSCREENLOCK = 23;

  private static final int LAYOUT_ACTIVITYSCREENSHOTLIST = 24;

  /**
   * Names are kept exactly as the layout files spell them, including unusual spellings such as
   * SCRREEN, because the constant must match its layout name letter for letter.
   */
  private static final int LAYOUT_ACTIVITYSCRREENSHOTVIEW = 25;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 26;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYUNINSTALLAPPWEB = 29;

  private static final int LAYOUT_ACTIVITYUPLOADLOG = 30;

  private static final int LAYOUT_ACTIVITYUSAGEACTIVITYDAILYTIMEWISE = 31;

  private static final int LAYOUT_ACTIVITYUSAGEACTIVITYMONTHLYUSAGE = 32;

  private static final int LAYOUT_ACTIVITYUSAGEOVERVIEW = 33;

  private static final int LAYOUT_ACTIVITYVIDEO = 34;

  private static final int LAYOUT_ACTIVITYWEBSITEBLOCKER = 35;

  private static final int LAYOUT_ACTIVITYYOUTUBEVIDEOLIST = 36;

  private static final int LAYOUT_ADDRESTRICTIONDIALOG = 37;

  private static final int LAYOUT_ADDSITEDIALOG = 38;

  private static final int LAYOUT_ADDVIDEOLINK = 39;

  private static final int LAYOUT_ADDVIDEOPARAMS = 40;

  private static final int LAYOUT_BROWSERHISTORYITEM = 41;

  private static final int LAYOUT_BROWSERHISTORYTABITEM = 42;

  private static final int LAYOUT_CAPTUREHISTORYITEM = 43;

  private static final int LAYOUT_CARDBROWSERHISTORY = 44;

  private static final int LAYOUT_CARDCONTENTBLOCKER = 45;

  private static final int LAYOUT_CARDEVENT = 46;

  private static final int LAYOUT_CARDHISTORY = 47;

  private static final int LAYOUT_CARDLOCATIONINFO = 48;

  private static final int LAYOUT_CARDLOCATIONMAP = 49;

  private static final int LAYOUT_CARDNOTIFICATIONS = 50;

  private static final int LAYOUT_CARDPRIVATESPACE = 51;

  private static final int LAYOUT_CARDSCREENLOCK = 52;

  private static final int LAYOUT_CARDSCREENLOCKUSAGE = 53;

  private static final int LAYOUT_CARDSCREENSHOTS = 54;

  private static final int LAYOUT_CARDVIEWALLBROWSERHISTORYHEADER = 55;

  private static final int LAYOUT_CARDVIEWBROWSERHISTORYHEADER = 56;

  private static final int LAYOUT_CARDVIEWCONTENTBLOCKER1 = 57;

  private static final int LAYOUT_CARDVIEWHEADER = 58;

  private static final int LAYOUT_CARDVIEWLOCATIONINFO1 = 59;

  private static final int LAYOUT_CARDVIEWNOTIFICATIONS1 = 60;

  private static final int LAYOUT_CARDVIEWSCREENSHOTS1 = 61;

  private static final int LAYOUT_CARDVIEWSCREENSHOTS2 = 62;

  private static final int LAYOUT_CARDVIEWSETTING = 63;

  private static final int LAYOUT_CARDVIEWSURVEYMAIN = 64;

  private static final int LAYOUT_CARDVIEWTREEVIEWHEADERVIEW = 65;

  private static final int LAYOUT_CARDVIEWTREEVIEWHEADERVIEW1 = 66;

  private static final int LAYOUT_CARDVIEWUSAGE = 67;

  /**
   * This comes from item_categories_2_1, and removing the underscores gives ITEMCATEGORIES21. A
   * layout named item_categories21 would produce the same constant name, so two layouts whose
   * names differ only in underscores cannot both get a constant under this naming.
   */
  private static final int LAYOUT_CARDVIEWVIDEOURL = 68;

  /**
   * From item_categories_2_2_parent. Each underscore-separated part, including the digits, is
   * joined without separators.
   */
  private static final int LAYOUT_CARDWEBSITEBLOCKER = 69;

  private static final int LAYOUT_CARDWEBSITEBLOCKERSETTING = 70;

  private static final int LAYOUT_CARDWEBSITEINFO = 71;

  private static final int LAYOUT_CARDWEBSITEURLLIKE = 72;

  private static final int LAYOUT_CARDWEBSITEURLREMOVE = 73;

  private static final int LAYOUT_CARDYOUTUBEVIDEO = 74;

  private static final int LAYOUT_CHILDITEMLAYOUT = 75;

  private static final int LAYOUT_CONTENTBLOCKERITEM = 76;

  private static final int LAYOUT_CUSTOMALERTBOX = 77;

  private static final int LAYOUT_CUSTOMPERMISSIONVIEW = 78;

  private static final int LAYOUT_CUSTOMTOAST = 79;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 80;

  private static final int LAYOUT_DASHBOARDDEMOGRAPHY = 81;

  private static final int LAYOUT_DASHBOARDHEADER = 82;

  private static final int LAYOUT_DASHBOARDITEMCARD = 83;

  private static final int LAYOUT_DIALOGADDAPP = 84;

  private static final int LAYOUT_DIALOGEDITITEM = 85;

  private static final int LAYOUT_DIALOGGROUPNAME = 86;

  private static final int LAYOUT_DIALOGGROUPREVIEW = 87;

  private static final int LAYOUT_DIALOGINTERNETANDWIFIPERMISSION = 88;

  private static final int LAYOUT_DIALOGPINVIEWDETAIL = 89;

  private static final int LAYOUT_DYNAMICCONTENTCARD = 90;

  private static final int LAYOUT_EXAMPLEITEMLAYOUT = 91;

  private static final int LAYOUT_FALLBACKBUTTONLAYOUT = 92;

  private static final int LAYOUT_FALLBACKENTERNUMBERLAYOUT = 93;

  private static final int LAYOUT_FALLBACKLAYOUT = 94;

  private static final int LAYOUT_FALLBACKLEFTSIDELAYOUT = 95;

  private static final int LAYOUT_FALLBACKRIGHTSIDELAYOUT = 96;

  private static final int LAYOUT_FALLBACKSCREENNEWLAYOUT = 97;

  private static final int LAYOUT_FALLBACKTOPSIDELAYOUT = 98;

  private static final int LAYOUT_FALLBACKUNLOCKSCREENLAYOUT = 99;

  private static final int LAYOUT_FALLBACKUNLOCKSCREENMENUITEMLAYOUT = 100;

  private static final int LAYOUT_FALLBACKUNLOCKSCREENMENUROWLAYOUT = 101;

  private static final int LAYOUT_FALLBACKUNLOCKSCREENSETTINGSLAYOUT = 102;

  private static final int LAYOUT_FRAGMENTBROWSERHISTORY = 103;

  private static final int LAYOUT_FRAGMENTCONTENTBLOCKER = 104;

  private static final int LAYOUT_FRAGMENTEVENTS = 105;

  private static final int LAYOUT_FRAGMENTGALLERY = 106;

  private static final int LAYOUT_FRAGMENTHOME = 107;

  private static final int LAYOUT_FRAGMENTHOSTEDLOGINSCREEN = 108;

  private static final int LAYOUT_FRAGMENTHOSTEDNOTIFICATIONCARD = 109;

  private static final int LAYOUT_FRAGMENTHOSTEDWEBSITEFRAME = 110;

  private static final int LAYOUT_FRAGMENTHOSTEDWEBSITEITEM = 111;

  private static final int LAYOUT_FRAGMENTHOSTEDWEBSITELINKADDDETAIL = 112;

  private static final int LAYOUT_FRAGMENTHOSTEDWEBSITELINKITEM = 113;

  private static final int LAYOUT_FRAGMENTLITEWEBSITEBLOCKER = 114;

  private static final int LAYOUT_FRAGMENTLOCATIONALL = 115;

  private static final int LAYOUT_FRAGMENTMANAGEAPPS = 116;

  private static final int LAYOUT_FRAGMENTMONITORINGEXPLORE = 117;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSALL = 118;

  private static final int LAYOUT_FRAGMENTPPT = 119;

  private static final int LAYOUT_FRAGMENTPRIVATESPACE = 120;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 121;

  private static final int LAYOUT_FRAGMENTSETTINGS = 122;

  private static final int LAYOUT_FRAGMENTSURVEY1 = 123;

  private static final int LAYOUT_FRAGMENTTOPAPPS = 124;

  private static final int LAYOUT_FRAGMENTUSAGECARDS = 125;

  private static final int LAYOUT_FRAGMENTVIDEOLINK = 126;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 127;

  private static final int LAYOUT_FRAGMENTVIEWALLSCREENSHOTS = 128;

  private static final int LAYOUT_FRAGMENTVIEWPREVIEW = 129;

  private static final int LAYOUT_FRAGMENTWEBSITEBLOCKERCONFIG = 130;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEOPREVIEW = 131;

  private static final int LAYOUT_GALLERYITEMDETAIL = 132;

  private static final int LAYOUT_ITEMADDAPP = 133;

  /**
   * From item_add_app1. A layout named item_add_app_1 would map to the same constant name, so such
   * names need care when layouts are added.
   */
  private static final int LAYOUT_ITEMADDAPP1 = 134;

  private static final int LAYOUT_ITEMALLAPP = 135;

  private static final int LAYOUT_ITEMAPPGROUP = 136;

  private static final int LAYOUT_ITEMBLOCKAPP = 137;

  private static final int LAYOUT_ITEMBLOCKAPPALL = 138;

  private static final int LAYOUT_ITEMBLOCKAPPALL1 = 139;

  private static final int LAYOUT_ITEMBLOCKAPPALLGRID = 140;

  private static final int LAYOUT_ITEMBROWSINGTIME = 141;

  private static final int LAYOUT_ITEMBROWSINGTIMEUSAGESCRREN = 142;

  private static final int LAYOUT_ITEMCATEGORIES = 143;

  private static final int LAYOUT_ITEMCATEGORIES1 = 144;

  private static final int LAYOUT_ITEMCATEGORIES2 = 145;

  private static final int LAYOUT_ITEMCATEGORIES21 = 146;

  private static final int LAYOUT_ITEMCATEGORIES22 = 147;

  private static final int LAYOUT_ITEMCATEGORIES22PARENT = 148;

  private static final int LAYOUT_ITEMCATEGORIES3 = 149;

  private static final int LAYOUT_ITEMCATEGORIESCHRONOGRAPHY = 150;

  private static final int LAYOUT_ITEMCATEGORIESTREEVIEW = 151;

  private static final int LAYOUT_ITEMCATEGORIESVIEW = 152;

  private static final int LAYOUT_ITEMCHILDMANAGEAPPS = 153;

  private static final int LAYOUT_ITEMCHILDMANAGEAPPSYNC = 154;

  private static final int LAYOUT_ITEMCONTENTAPP = 155;

  private static final int LAYOUT_ITEMCONTENTFILTERLINK = 156;

  private static final int LAYOUT_ITEMCONTENTFILTERLINKSETTING = 157;

  private static final int LAYOUT_ITEMGLANCE = 158;

  private static final int LAYOUT_ITEMGLANCECLICKABLEITEM = 159;

  private static final int LAYOUT_ITEMINSTALLEDAPP = 160;

  private static final int LAYOUT_ITEMLOCATIONGROUP = 161;

  private static final int LAYOUT_ITEMLOCATIONHISTORYRV1 = 162;

  private static final int LAYOUT_ITEMLOCATIONMAP = 163;

  private static final int LAYOUT_ITEMNUDGECARD = 164;

  private static final int LAYOUT_ITEMNUDGEFALLBACK = 165;

  private static final int LAYOUT_ITEMNUDGETABLEITEM = 166;

  private static final int LAYOUT_ITEMNUDGETABLEITEM1 = 167;

  private static final int LAYOUT_ITEMNUDGETABLEITEMPARENT = 168;

  private static final int LAYOUT_ITEMNUDGETABLEITEMPARENTPARENT = 169;

  private static final int LAYOUT_ITEMNUDGETABLELAYOUT = 170;

  private static final int LAYOUT_ITEMNUDGEVIEWSLAYOUT = 171;

  private static final int LAYOUT_ITEMNUGEPOLICYHEADER = 172;

  private static final int LAYOUT_ITEMOVERVIEWGROUP = 173;

  private static final int LAYOUT_ITEMPOLICYCATEGORYLIST = 174;

  private static final int LAYOUT_ITEMPRIVATESPACEGROUP = 175;

  private static final int LAYOUT_ITEMPRIVATESPACESCREENSHOTS = 176;

  private static final int LAYOUT_ITEMPRIVATESPACESCREENSHOTS1 = 177;

  private static final int LAYOUT_ITEMPURCHASEDAPP = 178;

  private static final int LAYOUT_ITEMPURCHASEDAPPCHRONOGRAPHY = 179;

  private static final int LAYOUT_ITEMPURCHASEDLINK = 180;

  private static final int LAYOUT_ITEMQUESTION1 = 181;

  private static final int LAYOUT_ITEMQUESTION2 = 182;

  private static final int LAYOUT_ITEMRING1 = 183;

  private static final int LAYOUT_ITEMRING2 = 184;

  private static final int LAYOUT_ITEMRING3 = 185;

  private static final int LAYOUT_ITEMROW = 186;

  private static final int LAYOUT_ITEMROWALLAPPS = 187;

  private static final int LAYOUT_ITEMROWCATEGORIES = 188;

  private static final int LAYOUT_ITEMSCHEDULEACTIVITIES = 189;

  private static final int LAYOUT_ITEMSCHEDULEDSCREENSHOTS = 190;

  private static final int LAYOUT_ITEMSCREEENSHOTSCHRONOGRAPHY = 191;

  private static final int LAYOUT_ITEMSCREENSHOTSCHRONOGRAPHYV2 = 192;

  private static final int LAYOUT_ITEMSCREENSHOTSTIMELINE = 193;

  private static final int LAYOUT_ITEMSCREENSHOTSTIMELINELEFT = 194;

  private static final int LAYOUT_ITEMSCREENSHOTSTIMELINERIGHT = 195;

  private static final int LAYOUT_ITEMSHOWAPPSRV = 196;

  private static final int LAYOUT_ITEMSHOWCATEGORIES = 197;

  private static final int LAYOUT_ITEMSHOWCATEGORIS = 198;

  private static final int LAYOUT_ITEMSHOWPURCHASEDAPPS = 199;

  private static final int LAYOUT_ITEMSHOWPURCHASEDLINKS = 200;

  private static final int LAYOUT_ITEMSHOWVIDEO = 201;

  private static final int LAYOUT_ITEMSUGGESTEDAPPLICATION = 202;

  private static final int LAYOUT_ITEMSUGGESTEDLINK = 203;

  private static final int LAYOUT_ITEMSURVEYMAIN = 204;

  private static final int LAYOUT_ITEMTABHISTORYUSAGESCREEN = 205;

  private static final int LAYOUT_ITEMTOP5 = 206;

  private static final int LAYOUT_ITEMTOPAPPITEM = 207;

  private static final int LAYOUT_ITEMUNINSTALLABLEAPPSNEEDATTENTION = 208;

  private static final int LAYOUT_ITEMUNINSTALLAPPWEB = 209;

  private static final int LAYOUT_ITEMUSAGELIST = 210;

  private static final int LAYOUT_ITEMVIDEORV = 211;

  private static final int LAYOUT_ITEMVIDEOS = 212;

  private static final int LAYOUT_ITEMWEBBLOCKER = 213;

  private static final int LAYOUT_ITEMWEBSITEINFOMOBILEALL = 214;

  private static final int LAYOUT_ITEMWEBSITEINFOMOBILEALLPARENT = 215;

  private static final int LAYOUT_ITEMWEBSITELINKSUGGESTION = 216;

  private static final int LAYOUT_ITEMWEBSITELINKSUGGESTIONPARENT = 217;

  private static final int LAYOUT_LAYOUTCONTENTVIEW = 218;

  private static final int LAYOUT_LAYOUTENTERPIN = 219;

  private static final int LAYOUT_LAYOURCONFIRMEMERGENCY = 220;

  private static final int LAYOUT_LOCKSCREENVIEW = 221;

  private static final int LAYOUT_LOGINSCREEN = 222;

  private static final int LAYOUT_MARKETTIMEDIALOG = 223;

  private static final int LAYOUT_MARKETTIMETABLEITEM = 224;

  private static final int LAYOUT_NAMEZODIACLE = 225;

  private static final int LAYOUT_QUESTIONLIST = 226;

  private static final int LAYOUT_SCREENSHOTFULLVIEW = 227;

  private static final int LAYOUT_SCREENSHOTLISTITEM = 228;

  private static final int LAYOUT_SCREENSHOTSITEM = 229;

  private static final int LAYOUT_SCROLLVIEWSCREENSHOT = 230;

  private static final int LAYOUT_SECTIONCARD = 231;

  private static final int LAYOUT_SELECTCATEGORIES = 232;

  private static final int LAYOUT_SHOWALLVIDEOS = 233;

  private static final int LAYOUT_SHOWAPPSINGROUP = 234;

  private static final int LAYOUT_SURVEY = 235;

  private static final int LAYOUT_TABAPPS = 236;

  private static final int LAYOUT_TABAVERAGETIME = 237;

  private static final int LAYOUT_TABBROWSINGHISTORY = 238;

  private static final int LAYOUT_TABHOME = 239;

  private static final int LAYOUT_TABHOSTEDNOTIFICATIONCARD = 240;

  private static final int LAYOUT_TABLELAYOUTNUDGEITEM = 241;

  private static final int LAYOUT_TABLELAYOUTPPT = 242;

  private static final int LAYOUT_TABLEROWTABHISTORYSCREEN = 243;

  private static final int LAYOUT_TABNOTIFICATIONCATEGORY = 244;

  private static final int LAYOUT_TABPICKUP = 245;

  private static final int LAYOUT_TABPROTECTION = 246;

  private static final int LAYOUT_TABREWARDS = 247;

  private static final int LAYOUT_TABSTATUS = 248;

  private static final int LAYOUT_TABTIMELIMIT = 249;

  private static final int LAYOUT_TABTOTOP5APPS = 250;

  private static final int LAYOUT_TABYOUTUBEUSAGE = 251;

  private static final int LAYOUT_TOP5ACTIVITY = 252;

  /**
   * This is the highest index, and it equals the initial capacity of 253 given to
   * LAYOUT_ID_LOOKUP. With every slot filled, the array does not need to grow during the static
   * initializer. If a layout is added with index 254, raise that capacity too so the sizes stay in
   * step, although SparseIntArray would still grow on its own.
   */
  private static final int LAYOUT_VIDEOPREVIEW = 253;

  static {
    // SparseIntArray keeps its keys sorted and places each put by binary search. The order of
    // these calls therefore has no effect on lookups, and R.layout ids do not need to come in any
    // particular order. If the same layout id were put twice, the later call would replace the
    // earlier value, and one index would then have no layout mapping to it.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_content_blocker, LAYOUT_ACTIVITYADDCONTENTBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_schedule, LAYOUT_ACTIVITYADDSCHEDULE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_app_detail, LAYOUT_ACTIVITYAPPDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_landatro_login_screen, LAYOUT_ACTIVITYAPPLORELOGINSCREEN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_content, LAYOUT_ACTIVITYAPPLYCONTENT);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_history, LAYOUT_ACTIVITYBROWSERHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_content_blocker, LAYOUT_ACTIVITYCONTENTBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_device_events, LAYOUT_ACTIVITYDEVICEEVENTS);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_device_login, LAYOUT_ACTIVITYDEVICELOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_example_list, LAYOUT_ACTIVITYEXAMPLELIST);
    // The resource name activity_example_o_t_p_login has single letters split by underscores.
    // Removing the underscores gives EXAMPLEOTPLOGIN.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_example_o_t_p_login, LAYOUT_ACTIVITYEXAMPLEOTPLOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_example_phone_pass_login, LAYOUT_ACTIVITYEXAMPLEPHONEPASSLOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_fallback_screen, LAYOUT_ACTIVITYFALLBACKSCREEN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board_main, LAYOUT_ACTIVITYLEADERBOARDMAIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_location_access_info, LAYOUT_ACTIVITYLOCATIONACCESSINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_location_history, LAYOUT_ACTIVITYLOCATIONHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_popup, LAYOUT_ACTIVITYLOGOUTPOPUP);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_private_space_password, LAYOUT_ACTIVITYPRIVATESPACEPASSWORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_lock, LAYOUT_ACTIVITYSCREENLOCK);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot_list, LAYOUT_ACTIVITYSCREENSHOTLIST);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_scrreen_shot_view, LAYOUT_ACTIVITYSCRREENSHOTVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_app_web, LAYOUT_ACTIVITYUNINSTALLAPPWEB);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_log, LAYOUT_ACTIVITYUPLOADLOG);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_activity_daily_time_wise, LAYOUT_ACTIVITYUSAGEACTIVITYDAILYTIMEWISE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_activity_monthly_usage, LAYOUT_ACTIVITYUSAGEACTIVITYMONTHLYUSAGE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_overview, LAYOUT_ACTIVITYUSAGEOVERVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_website_blocker, LAYOUT_ACTIVITYWEBSITEBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_video_list, LAYOUT_ACTIVITYYOUTUBEVIDEOLIST);
    LAYOUT_ID_LOOKUP.put(R.layout.add_restriction_dialog, LAYOUT_ADDRESTRICTIONDIALOG);
    LAYOUT_ID_LOOKUP.put(R.layout.add_site_dialog, LAYOUT_ADDSITEDIALOG);
    LAYOUT_ID_LOOKUP.put(R.layout.add_video_link, LAYOUT_ADDVIDEOLINK);
    LAYOUT_ID_LOOKUP.put(R.layout.add_video_params, LAYOUT_ADDVIDEOPARAMS);
    LAYOUT_ID_LOOKUP.put(R.layout.browser_history_item, LAYOUT_BROWSERHISTORYITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.browser_history_tab_item, LAYOUT_BROWSERHISTORYTABITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.capture_history_item, LAYOUT_CAPTUREHISTORYITEM);
    // The resource name card__browser_history has a double underscore. Both underscores are
    // dropped, which gives CARDBROWSERHISTORY.
    LAYOUT_ID_LOOKUP.put(R.layout.card__browser_history, LAYOUT_CARDBROWSERHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.card_content_blocker, LAYOUT_CARDCONTENTBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.card_event, LAYOUT_CARDEVENT);
    LAYOUT_ID_LOOKUP.put(R.layout.card_history, LAYOUT_CARDHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.card_location_info, LAYOUT_CARDLOCATIONINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.card_location_map, LAYOUT_CARDLOCATIONMAP);
    LAYOUT_ID_LOOKUP.put(R.layout.card_notifications, LAYOUT_CARDNOTIFICATIONS);
    LAYOUT_ID_LOOKUP.put(R.layout.card_private_space, LAYOUT_CARDPRIVATESPACE);
    LAYOUT_ID_LOOKUP.put(R.layout.card_screen_lock, LAYOUT_CARDSCREENLOCK);
    LAYOUT_ID_LOOKUP.put(R.layout.card_screen_lock_usage, LAYOUT_CARDSCREENLOCKUSAGE);
    LAYOUT_ID_LOOKUP.put(R.layout.card_screen_shots, LAYOUT_CARDSCREENSHOTS);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_all_browser_history_header, LAYOUT_CARDVIEWALLBROWSERHISTORYHEADER);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_browser_history_header, LAYOUT_CARDVIEWBROWSERHISTORYHEADER);
    // The resource name card_view__content_blocker1 has a double underscore and a trailing digit.
    // The digit is kept and the underscores are dropped.
    LAYOUT_ID_LOOKUP.put(R.layout.card_view__content_blocker1, LAYOUT_CARDVIEWCONTENTBLOCKER1);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_header, LAYOUT_CARDVIEWHEADER);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view__location_info1, LAYOUT_CARDVIEWLOCATIONINFO1);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view__notifications1, LAYOUT_CARDVIEWNOTIFICATIONS1);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view__screen_shots1, LAYOUT_CARDVIEWSCREENSHOTS1);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view__screen_shots2, LAYOUT_CARDVIEWSCREENSHOTS2);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_setting, LAYOUT_CARDVIEWSETTING);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_survey_main, LAYOUT_CARDVIEWSURVEYMAIN);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_tree_view_header_view, LAYOUT_CARDVIEWTREEVIEWHEADERVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_tree_view_header_view1, LAYOUT_CARDVIEWTREEVIEWHEADERVIEW1);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_usage, LAYOUT_CARDVIEWUSAGE);
    LAYOUT_ID_LOOKUP.put(R.layout.card_view_video_url, LAYOUT_CARDVIEWVIDEOURL);
    LAYOUT_ID_LOOKUP.put(R.layout.card_website_blocker, LAYOUT_CARDWEBSITEBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.card_website_blocker_setting, LAYOUT_CARDWEBSITEBLOCKERSETTING);
    LAYOUT_ID_LOOKUP.put(R.layout.card_website_info, LAYOUT_CARDWEBSITEINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.card_website_url_like, LAYOUT_CARDWEBSITEURLLIKE);
    LAYOUT_ID_LOOKUP.put(R.layout.card_website_url_remove, LAYOUT_CARDWEBSITEURLREMOVE);
    LAYOUT_ID_LOOKUP.put(R.layout.card_youtube_video, LAYOUT_CARDYOUTUBEVIDEO);
    LAYOUT_ID_LOOKUP.put(R.layout.child_item_layout, LAYOUT_CHILDITEMLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.content_blocker_item, LAYOUT_CONTENTBLOCKERITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_box, LAYOUT_CUSTOMALERTBOX);
    LAYOUT_ID_LOOKUP.put(R.layout.custom_permission_view, LAYOUT_CUSTOMPERMISSIONVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout, LAYOUT_CUSTOMTOASTLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.dashboard_demography, LAYOUT_DASHBOARDDEMOGRAPHY);
    LAYOUT_ID_LOOKUP.put(R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
    LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_card, LAYOUT_DASHBOARDITEMCARD);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_app, LAYOUT_DIALOGADDAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_item, LAYOUT_DIALOGEDITITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_name, LAYOUT_DIALOGGROUPNAME);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_review, LAYOUT_DIALOGGROUPREVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_internet_and_wifi_permission, LAYOUT_DIALOGINTERNETANDWIFIPERMISSION);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_view_detail, LAYOUT_DIALOGPINVIEWDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.dynamic_content_card, LAYOUT_DYNAMICCONTENTCARD);
    LAYOUT_ID_LOOKUP.put(R.layout.example_item_layout, LAYOUT_EXAMPLEITEMLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_button_layout, LAYOUT_FALLBACKBUTTONLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_enter_number_layout, LAYOUT_FALLBACKENTERNUMBERLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_layout, LAYOUT_FALLBACKLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_left_side_layout, LAYOUT_FALLBACKLEFTSIDELAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_right_side_layout, LAYOUT_FALLBACKRIGHTSIDELAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_screen_new_layout, LAYOUT_FALLBACKSCREENNEWLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_top_side_layout, LAYOUT_FALLBACKTOPSIDELAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_unlock_screen_layout, LAYOUT_FALLBACKUNLOCKSCREENLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_unlock_screen_menu_item_layout, LAYOUT_FALLBACKUNLOCKSCREENMENUITEMLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_unlock_screen_menu_row_layout, LAYOUT_FALLBACKUNLOCKSCREENMENUROWLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fallback_unlock_screen_settings_layout, LAYOUT_FALLBACKUNLOCKSCREENSETTINGSLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_history, LAYOUT_FRAGMENTBROWSERHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_blocker, LAYOUT_FRAGMENTCONTENTBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_login_screen, LAYOUT_FRAGMENTHOSTEDLOGINSCREEN);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_notification_card, LAYOUT_FRAGMENTHOSTEDNOTIFICATIONCARD);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_website_frame, LAYOUT_FRAGMENTHOSTEDWEBSITEFRAME);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_website_item, LAYOUT_FRAGMENTHOSTEDWEBSITEITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_website_link_add_detail, LAYOUT_FRAGMENTHOSTEDWEBSITELINKADDDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosted_website_link_item, LAYOUT_FRAGMENTHOSTEDWEBSITELINKITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_website_blocker, LAYOUT_FRAGMENTLITEWEBSITEBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_all, LAYOUT_FRAGMENTLOCATIONALL);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_apps, LAYOUT_FRAGMENTMANAGEAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitoring_explore, LAYOUT_FRAGMENTMONITORINGEXPLORE);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_all, LAYOUT_FRAGMENTNOTIFICATIONSALL);
    // The resource name fragment_p_p_t collapses to FRAGMENTPPT. Index 119 comes from the
    // constant, not from the resource id.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_p_p_t, LAYOUT_FRAGMENTPPT);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_space, LAYOUT_FRAGMENTPRIVATESPACE);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey1, LAYOUT_FRAGMENTSURVEY1);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_apps, LAYOUT_FRAGMENTTOPAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_cards, LAYOUT_FRAGMENTUSAGECARDS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_link, LAYOUT_FRAGMENTVIDEOLINK);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_screenshots, LAYOUT_FRAGMENTVIEWALLSCREENSHOTS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_preview, LAYOUT_FRAGMENTVIEWPREVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_blocker_config, LAYOUT_FRAGMENTWEBSITEBLOCKERCONFIG);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video_preview, LAYOUT_FRAGMENTYOUTUBEVIDEOPREVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.gallery_item_detail, LAYOUT_GALLERYITEMDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.item_add_app, LAYOUT_ITEMADDAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_add_app1, LAYOUT_ITEMADDAPP1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_all_app, LAYOUT_ITEMALLAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_app_group, LAYOUT_ITEMAPPGROUP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_block_app, LAYOUT_ITEMBLOCKAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_block_app_all, LAYOUT_ITEMBLOCKAPPALL);
    LAYOUT_ID_LOOKUP.put(R.layout.item_block_app_all1, LAYOUT_ITEMBLOCKAPPALL1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_block_app_all_grid, LAYOUT_ITEMBLOCKAPPALLGRID);
    LAYOUT_ID_LOOKUP.put(R.layout.item_browsing_time, LAYOUT_ITEMBROWSINGTIME);
    LAYOUT_ID_LOOKUP.put(R.layout.item_browsing_time_usage_scrreen, LAYOUT_ITEMBROWSINGTIMEUSAGESCRREN);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories1, LAYOUT_ITEMCATEGORIES1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories2, LAYOUT_ITEMCATEGORIES2);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_2_1, LAYOUT_ITEMCATEGORIES21);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_2_2, LAYOUT_ITEMCATEGORIES22);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_2_2_parent, LAYOUT_ITEMCATEGORIES22PARENT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories3, LAYOUT_ITEMCATEGORIES3);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_chronography, LAYOUT_ITEMCATEGORIESCHRONOGRAPHY);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_tree_view, LAYOUT_ITEMCATEGORIESTREEVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.item_categories_view, LAYOUT_ITEMCATEGORIESVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.item_child_manage_apps, LAYOUT_ITEMCHILDMANAGEAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_child_manage_apps_sync, LAYOUT_ITEMCHILDMANAGEAPPSYNC);
    LAYOUT_ID_LOOKUP.put(R.layout.item_content_app, LAYOUT_ITEMCONTENTAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_content_filter_link, LAYOUT_ITEMCONTENTFILTERLINK);
    LAYOUT_ID_LOOKUP.put(R.layout.item_content_filter_link_setting, LAYOUT_ITEMCONTENTFILTERLINKSETTING);
    LAYOUT_ID_LOOKUP.put(R.layout.item_glance, LAYOUT_ITEMGLANCE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_glance_clickable_item, LAYOUT_ITEMGLANCECLICKABLEITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.item_installed_app, LAYOUT_ITEMINSTALLEDAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_location_group, LAYOUT_ITEMLOCATIONGROUP);
    // The resource name item_location_history_r_v1 collapses to ITEMLOCATIONHISTORYRV1. Only
    // underscores are removed, so the trailing 1 stays part of the name.
    LAYOUT_ID_LOOKUP.put(R.layout.item_location_history_r_v1, LAYOUT_ITEMLOCATIONHISTORYRV1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_location_map, LAYOUT_ITEMLOCATIONMAP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_card, LAYOUT_ITEMNUDGECARD);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_fallback, LAYOUT_ITEMNUDGEFALLBACK);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_table_item, LAYOUT_ITEMNUDGETABLEITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_table_item1, LAYOUT_ITEMNUDGETABLEITEM1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_table_item_parent, LAYOUT_ITEMNUDGETABLEITEMPARENT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_table_item_parent_parent, LAYOUT_ITEMNUDGETABLEITEMPARENTPARENT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_table_layout, LAYOUT_ITEMNUDGETABLELAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_views_layout, LAYOUT_ITEMNUDGEVIEWSLAYOUT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nuge_policy_header, LAYOUT_ITEMNUGEPOLICYHEADER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_overview_group, LAYOUT_ITEMOVERVIEWGROUP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_policy_category_list, LAYOUT_ITEMPOLICYCATEGORYLIST);
    LAYOUT_ID_LOOKUP.put(R.layout.item_private_space_group, LAYOUT_ITEMPRIVATESPACEGROUP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_private_space_screen_shots, LAYOUT_ITEMPRIVATESPACESCREENSHOTS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_private_space_screen_shots1, LAYOUT_ITEMPRIVATESPACESCREENSHOTS1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_app, LAYOUT_ITEMPURCHASEDAPP);
    LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_app_chronography, LAYOUT_ITEMPURCHASEDAPPCHRONOGRAPHY);
    LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_link, LAYOUT_ITEMPURCHASEDLINK);
    LAYOUT_ID_LOOKUP.put(R.layout.item_question1, LAYOUT_ITEMQUESTION1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_question2, LAYOUT_ITEMQUESTION2);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ring1, LAYOUT_ITEMRING1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ring2, LAYOUT_ITEMRING2);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ring3, LAYOUT_ITEMRING3);
    LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    LAYOUT_ID_LOOKUP.put(R.layout.item_row_all_apps, LAYOUT_ITEMROWALLAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_row_categories, LAYOUT_ITEMROWCATEGORIES);
    LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_activities, LAYOUT_ITEMSCHEDULEACTIVITIES);
    LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_screenshots, LAYOUT_ITEMSCHEDULEDSCREENSHOTS);
    // This layout name is spelled screeenshot, with three e's. That spelling is kept in the
    // constant ITEMSCREEENSHOTSCHRONOGRAPHY, and it is separate from the screenshot layouts on the
    // next lines.
    LAYOUT_ID_LOOKUP.put(R.layout.item_screeenshot_chronography, LAYOUT_ITEMSCREEENSHOTSCHRONOGRAPHY);
    LAYOUT_ID_LOOKUP.put(R.layout.item_screenshot_chronography_v2, LAYOUT_ITEMSCREENSHOTSCHRONOGRAPHYV2);
    LAYOUT_ID_LOOKUP.put(R.layout.item_screenshot_timeline, LAYOUT_ITEMSCREENSHOTSTIMELINE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_screenshots_timeline_left, LAYOUT_ITEMSCREENSHOTSTIMELINELEFT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_screenshots_timeline_right, LAYOUT_ITEMSCREENSHOTSTIMELINERIGHT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_apps_r_v, LAYOUT_ITEMSHOWAPPSRV);
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_categories, LAYOUT_ITEMSHOWCATEGORIES);
    // item_show_categoris and item_show_categories on the line above are two different layout ids.
    // They map to indices 198 and 197, so each gets its own entry.
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_categoris, LAYOUT_ITEMSHOWCATEGORIS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_purchased_apps, LAYOUT_ITEMSHOWPURCHASEDAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_purchased_links, LAYOUT_ITEMSHOWPURCHASEDLINKS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_show_video, LAYOUT_ITEMSHOWVIDEO);
    LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_application, LAYOUT_ITEMSUGGESTEDAPPLICATION);
    LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_link, LAYOUT_ITEMSUGGESTEDLINK);
    LAYOUT_ID_LOOKUP.put(R.layout.item_survey_main, LAYOUT_ITEMSURVEYMAIN);
    LAYOUT_ID_LOOKUP.put(R.layout.item_tab_history_usage_screen, LAYOUT_ITEMTABHISTORYUSAGESCREEN);
    // The resource name item_top_5 collapses to ITEMTOP5. A layout named item_top5 would produce
    // the same constant name.
    LAYOUT_ID_LOOKUP.put(R.layout.item_top_5, LAYOUT_ITEMTOP5);
    LAYOUT_ID_LOOKUP.put(R.layout.item_top_app_item, LAYOUT_ITEMTOPAPPITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.item_uninstallable_apps_need_attention, LAYOUT_ITEMUNINSTALLABLEAPPSNEEDATTENTION);
    LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall_app_web, LAYOUT_ITEMUNINSTALLAPPWEB);
    LAYOUT_ID_LOOKUP.put(R.layout.item_usage_list, LAYOUT_ITEMUSAGELIST);
    LAYOUT_ID_LOOKUP.put(R.layout.item_video_r_v, LAYOUT_ITEMVIDEORV);
    LAYOUT_ID_LOOKUP.put(R.layout.item_videos, LAYOUT_ITEMVIDEOS);
    LAYOUT_ID_LOOKUP.put(R.layout.item_web_blocker, LAYOUT_ITEMWEBBLOCKER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_website_info_mobile_all, LAYOUT_ITEMWEBSITEINFOMOBILEALL);
    LAYOUT_ID_LOOKUP.put(R.layout.item_website_info_mobile_all_parent, LAYOUT_ITEMWEBSITEINFOMOBILEALLPARENT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_website_link_suggestion, LAYOUT_ITEMWEBSITELINKSUGGESTION);
    LAYOUT_ID_LOOKUP.put(R.layout.item_website_link_suggestion_parent, LAYOUT_ITEMWEBSITELINKSUGGESTIONPARENT);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_content_view, LAYOUT_LAYOUTCONTENTVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_pin, LAYOUT_LAYOUTENTERPIN);
    // The resource name is layour_confirm_emergency, and the constant keeps that spelling as
    // LAYOURCONFIRMEMERGENCY.
    LAYOUT_ID_LOOKUP.put(R.layout.layour_confirm_emergency, LAYOUT_LAYOURCONFIRMEMERGENCY);
    LAYOUT_ID_LOOKUP.put(R.layout.lock_screen_view, LAYOUT_LOCKSCREENVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    LAYOUT_ID_LOOKUP.put(R.layout.market_time_dialog, LAYOUT_MARKETTIMEDIALOG);
    LAYOUT_ID_LOOKUP.put(R.layout.market_time_table_item, LAYOUT_MARKETTIMETABLEITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.name_zodiacle, LAYOUT_NAMEZODIACLE);
    LAYOUT_ID_LOOKUP.put(R.layout.question_list, LAYOUT_QUESTIONLIST);
    LAYOUT_ID_LOOKUP.put(R.layout.screenshot_full_view, LAYOUT_SCREENSHOTFULLVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.screenshot_list_item, LAYOUT_SCREENSHOTLISTITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.screenshots_item, LAYOUT_SCREENSHOTSITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.scroll_view_screenshot, LAYOUT_SCROLLVIEWSCREENSHOT);
    LAYOUT_ID_LOOKUP.put(R.layout.section_card, LAYOUT_SECTIONCARD);
    LAYOUT_ID_LOOKUP.put(R.layout.select_categories, LAYOUT_SELECTCATEGORIES);
    LAYOUT_ID_LOOKUP.put(R.layout.show_all_videos, LAYOUT_SHOWALLVIDEOS);
    LAYOUT_ID_LOOKUP.put(R.layout.show_apps_in_group, LAYOUT_SHOWAPPSINGROUP);
    LAYOUT_ID_LOOKUP.put(R.layout.survey, LAYOUT_SURVEY);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_apps, LAYOUT_TABAPPS);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_average_time, LAYOUT_TABAVERAGETIME);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_browsing_history, LAYOUT_TABBROWSINGHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_home, LAYOUT_TABHOME);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_hosted_notification_card, LAYOUT_TABHOSTEDNOTIFICATIONCARD);
    // This table_layout entry sits between tab_hosted_notification_card and
    // tab_notification_category. Its index, 241, follows that position, so the indices follow this
    // list order rather than a strict sort of the names.
    LAYOUT_ID_LOOKUP.put(R.layout.table_layout_nudge_item, LAYOUT_TABLELAYOUTNUDGEITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.table_layout_p_p_t, LAYOUT_TABLELAYOUTPPT);
    LAYOUT_ID_LOOKUP.put(R.layout.table_row_tab_history_screen, LAYOUT_TABLEROWTABHISTORYSCREEN);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_notification_category, LAYOUT_TABNOTIFICATIONCATEGORY);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_pick_up, LAYOUT_TABPICKUP);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_protection, LAYOUT_TABPROTECTION);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_rewards, LAYOUT_TABREWARDS);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_status, LAYOUT_TABSTATUS);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_time_limit, LAYOUT_TABTIMELIMIT);
    // The resource name tab_to_top_5_apps collapses to TABTOTOP5APPS.
    LAYOUT_ID_LOOKUP.put(R.layout.tab_to_top_5_apps, LAYOUT_TABTOTOP5APPS);
    LAYOUT_ID_LOOKUP.put(R.layout.tab_youtube_usage, LAYOUT_TABYOUTUBEUSAGE);
    LAYOUT_ID_LOOKUP.put(R.layout.top_5_activity, LAYOUT_TOP5ACTIVITY);
    // This is the last of 253 put calls. The count matches both the highest constant and the
    // initial capacity. When a layout is added or removed, update the constant list, this block
    // and the capacity together. Otherwise a layout either has no entry, and reads as 0, or an
    // index is left with no layout.
    LAYOUT_ID_LOOKUP.put(R.layout.video_preview, LAYOUT_VIDEOPREVIEW);
  }
}
