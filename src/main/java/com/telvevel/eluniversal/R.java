package com.telvevel.eluniversal;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 2131099702;
    public static int iconBackground = 2131099769;
    public static int splashscreen_background = 2131100612;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_adaptiveicon = 2131230842;
    public static int assets_avatares_aguilaanonimo = 2131230843;
    public static int assets_avatares_aguilaplus = 2131230844;
    public static int assets_avatares_aguilaregistrado = 2131230845;
    public static int assets_experiencias_experienciasfondo = 2131230846;
    public static int assets_experiencias_loret = 2131230847;
    public static int assets_icons_headerbar_white_searchwhite = 2131230848;
    public static int assets_icons_sidebarmenu_sucripciondraft = 2131230849;
    public static int assets_images_default_clubimagenfondo = 2131230850;
    public static int assets_images_default_muroflipbook = 2131230851;
    public static int assets_images_default_opiniondefault = 2131230852;
    public static int assets_images_default_suscripciondigitalplus = 2131230853;
    public static int assets_logos_logoconversaeluniversal = 2131230854;
    public static int ic_launcher_background = 2131230989;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231138;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231139;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231140;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231141;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231142;
    public static int rn_edit_text_material = 2131231162;
    public static int splashscreen_logo = 2131231170;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131427401;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int assets_fonts_duplicatesans_duplicatesansbold = 2131820544;
    public static int assets_fonts_duplicatesans_duplicatesansmedium = 2131820545;
    public static int assets_fonts_duplicatesans_duplicatesansregular = 2131820546;
    public static int assets_fonts_ionic_ionicbold = 2131820547;
    public static int keep = 2131820551;
    public static int node_modules_reactnativevectoricons_ionicons_fonts_ionicons = 2131820552;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886111;
    public static int default_web_client_id = 2131886193;
    public static int expo_splash_screen_resize_mode = 2131886267;
    public static int firebase_database_url = 2131886283;
    public static int gcm_defaultSenderId = 2131886284;
    public static int google_api_key = 2131886288;
    public static int google_app_id = 2131886289;
    public static int google_crash_reporting_api_key = 2131886290;
    public static int google_storage_bucket = 2131886291;
    public static int project_id = 2131886442;
    public static int react_native_dev_server_ip = 2131886446;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131951629;
    public static int Theme_App_SplashScreen = 2131952266;
  }
}
