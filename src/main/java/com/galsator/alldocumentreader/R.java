package com.galsator.alldocumentreader;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_from_left = 2130772040;
        public static final int slide_to_right = 2130772045;

        private anim() {}
    }

    public static final class array {
        public static final int SymmetricProgressBar_colors = 2130903040;
        public static final int setting_items = 2130903041;

        private array() {}
    }

    public static final class attr {
        public static final int actionType = 2130968614;
        public static final int adjustDrawableLeft = 2130968623;
        public static final int allow_click_inside_cell = 2130968635;
        public static final int allow_click_inside_column_header = 2130968636;
        public static final int allow_click_inside_row_header = 2130968637;
        public static final int assetName = 2130968653;
        public static final int barSpinCycleTime = 2130968691;
        public static final int barWidth = 2130968692;
        public static final int borderColor = 2130968709;
        public static final int border_color = 2130968713;
        public static final int border_width = 2130968714;
        public static final int circleRadius = 2130968808;
        public static final int colors = 2130968903;
        public static final int column_header_height = 2130968904;
        public static final int cornerRadius = 2130968939;
        public static final int corner_radius = 2130968945;
        public static final int corner_radius_bottom = 2130968946;
        public static final int corner_radius_bottom_left = 2130968947;
        public static final int corner_radius_bottom_right = 2130968948;
        public static final int corner_radius_top = 2130968949;
        public static final int corner_radius_top_left = 2130968950;
        public static final int corner_radius_top_right = 2130968951;
        public static final int corner_view_location = 2130968952;
        public static final int cropAspectRatioX = 2130968959;
        public static final int cropAspectRatioY = 2130968960;
        public static final int cropAutoZoomEnabled = 2130968961;
        public static final int cropBackgroundColor = 2130968962;
        public static final int cropBorderCornerColor = 2130968963;
        public static final int cropBorderCornerLength = 2130968964;
        public static final int cropBorderCornerOffset = 2130968965;
        public static final int cropBorderCornerThickness = 2130968966;
        public static final int cropBorderLineColor = 2130968967;
        public static final int cropBorderLineThickness = 2130968968;
        public static final int cropFixAspectRatio = 2130968969;
        public static final int cropFlipHorizontally = 2130968970;
        public static final int cropFlipVertically = 2130968971;
        public static final int cropGuidelines = 2130968972;
        public static final int cropGuidelinesColor = 2130968973;
        public static final int cropGuidelinesThickness = 2130968974;
        public static final int cropInitialCropWindowPaddingRatio = 2130968975;
        public static final int cropMaxCropResultHeightPX = 2130968976;
        public static final int cropMaxCropResultWidthPX = 2130968977;
        public static final int cropMaxZoom = 2130968978;
        public static final int cropMinCropResultHeightPX = 2130968979;
        public static final int cropMinCropResultWidthPX = 2130968980;
        public static final int cropMinCropWindowHeight = 2130968981;
        public static final int cropMinCropWindowWidth = 2130968982;
        public static final int cropMultiTouchEnabled = 2130968983;
        public static final int cropSaveBitmapToInstanceState = 2130968984;
        public static final int cropScaleType = 2130968985;
        public static final int cropShape = 2130968986;
        public static final int cropShowCropOverlay = 2130968987;
        public static final int cropShowProgressBar = 2130968988;
        public static final int cropSnapRadius = 2130968989;
        public static final int cropTouchRadius = 2130968990;
        public static final int duration = 2130969062;
        public static final int enableShadow = 2130969075;
        public static final int endColor = 2130969077;
        public static final int fillRadius = 2130969136;
        public static final int gnt_template_type = 2130969195;
        public static final int gradientType = 2130969197;
        public static final int icon = 2130969222;
        public static final int interpolator = 2130969251;
        public static final int left_bottom_corner_radius = 2130969381;
        public static final int left_top_corner_radius = 2130969382;
        public static final int oval = 2130969578;
        public static final int pBarColor = 2130969581;
        public static final int panEnabled = 2130969590;
        public static final int progressIndeterminate = 2130969643;
        public static final int quickScaleEnabled = 2130969650;
        public static final int radiusImage = 2130969652;
        public static final int reverse_layout = 2130969669;
        public static final int right_bottom_corner_radius = 2130969670;
        public static final int right_top_corner_radius = 2130969671;
        public static final int rimColor = 2130969672;
        public static final int rimWidth = 2130969673;
        public static final int round_as_circle = 2130969678;
        public static final int roundedCorner = 2130969679;
        public static final int rounded_content_layout = 2130969680;
        public static final int row_header_width = 2130969682;
        public static final int selected_color = 2130969705;
        public static final int separator_color = 2130969708;
        public static final int shadowColor = 2130969710;
        public static final int shadowRadius = 2130969711;
        public static final int shadow_color = 2130969712;
        public static final int shimmer_angle = 2130969724;
        public static final int shimmer_animation_duration = 2130969725;
        public static final int shimmer_auto_start = 2130969726;
        public static final int shimmer_color = 2130969730;
        public static final int shimmer_gradient_center_color_width = 2130969737;
        public static final int shimmer_mask_width = 2130969742;
        public static final int shimmer_reverse_animation = 2130969746;
        public static final int show_horizontal_separator = 2130969765;
        public static final int show_vertical_separator = 2130969766;
        public static final int spinSpeed = 2130969785;
        public static final int src = 2130969799;
        public static final int startColor = 2130969803;
        public static final int stroke_color = 2130969830;
        public static final int stroke_width = 2130969831;
        public static final int textEndColor = 2130969938;
        public static final int textStartColor = 2130969954;
        public static final int textStyle = 2130969956;
        public static final int ti_lineHeight = 2130969974;
        public static final int ti_lineMargin = 2130969975;
        public static final int ti_lineWidth = 2130969976;
        public static final int ti_lineWidthSelected = 2130969977;
        public static final int ti_selectedLineDrawable = 2130969978;
        public static final int ti_tooltipHeight = 2130969979;
        public static final int ti_tooltipWidth = 2130969980;
        public static final int ti_unselectedLineDrawable = 2130969981;
        public static final int tileBackgroundColor = 2130969991;
        public static final int unselected_color = 2130970045;
        public static final int zoomEnabled = 2130970088;

        private attr() {}
    }

    public static final class bool {
        public static final int night_mode = 2131034119;

        private bool() {}
    }

    public static final class color {
        public static final int background = 2131099677;
        public static final int bg = 2131099685;
        public static final int bg_items = 2131099688;
        public static final int black = 2131099690;
        public static final int blue_end = 2131099691;
        public static final int blue_start = 2131099692;
        public static final int border = 2131099693;
        public static final int card_default_border_color = 2131099706;
        public static final int card_default_shadow_color = 2131099707;
        public static final int csv_start = 2131099743;
        public static final int defaultEndColor = 2131099745;
        public static final int defaultStartColor = 2131099746;
        public static final int gray = 2131099818;
        public static final int grey = 2131099820;
        public static final int list_item_pressed = 2131099825;
        public static final int navigation_text_color_selected = 2131100449;
        public static final int page_indicator = 2131100453;
        public static final int primary_material_dark = 2131100459;
        public static final int progress_bg_color = 2131100465;
        public static final int purple_500 = 2131100467;
        public static final int purple_700 = 2131100468;
        public static final int red = 2131100469;
        public static final int ripple_light = 2131100470;
        public static final int shimmer_color = 2131100479;
        public static final int subject_child_color = 2131100480;
        public static final int tab1_first_selected = 2131100488;
        public static final int tab1_second_selected = 2131100489;
        public static final int tab2_first_selected = 2131100490;
        public static final int tab2_second_selected = 2131100491;
        public static final int tab3_first_selected = 2131100492;
        public static final int tab3_second_selected = 2131100493;
        public static final int tab4_first_selected = 2131100494;
        public static final int tab4_second_selected = 2131100495;
        public static final int tab5_first_selected = 2131100496;
        public static final int tab5_second_selected = 2131100497;
        public static final int table_view_default_selected_background_color = 2131100500;
        public static final int table_view_default_separator_color = 2131100501;
        public static final int text_dark_grey = 2131100506;
        public static final int title_info_color = 2131100509;
        public static final int toolbar = 2131100510;
        public static final int transparent_black = 2131100514;
        public static final int white = 2131100515;

        private color() {}
    }

    public static final class dimen {
        public static final int _100sdp = 2131165184;
        public static final int _10sdp = 2131165194;
        public static final int _11sdp = 2131165205;
        public static final int _120sdp = 2131165206;
        public static final int _12sdp = 2131165216;
        public static final int _13sdp = 2131165227;
        public static final int _13sp = 2131165228;
        public static final int _14sdp = 2131165239;
        public static final int _150sdp = 2131165240;
        public static final int _15sdp = 2131165250;
        public static final int _16sdp = 2131165261;
        public static final int _180sdp = 2131165273;
        public static final int _18sdp = 2131165283;
        public static final int _1sdp = 2131165295;
        public static final int _20sdp = 2131165306;
        public static final int _22sdp = 2131165328;
        public static final int _25sdp = 2131165361;
        public static final int _26sdp = 2131165372;
        public static final int _2sdp = 2131165406;
        public static final int _30sdp = 2131165417;
        public static final int _32sdp = 2131165439;
        public static final int _350sdp = 2131165462;
        public static final int _35sdp = 2131165472;
        public static final int _37sdp = 2131165494;
        public static final int _38sdp = 2131165505;
        public static final int _3sdp = 2131165517;
        public static final int _40sdp = 2131165528;
        public static final int _42sdp = 2131165550;
        public static final int _43sdp = 2131165561;
        public static final int _45sdp = 2131165583;
        public static final int _4sdp = 2131165628;
        public static final int _50sdp = 2131165639;
        public static final int _5sdp = 2131165739;
        public static final int _60sdp = 2131165741;
        public static final int _65sdp = 2131165746;
        public static final int _6sdp = 2131165751;
        public static final int _70sdp = 2131165752;
        public static final int _7sdp = 2131165762;
        public static final int _80sdp = 2131165763;
        public static final int _8sdp = 2131165773;
        public static final int _9sdp = 2131165784;
        public static final int button_corner_radius = 2131165931;
        public static final int button_elevation = 2131165932;
        public static final int button_min_width = 2131165933;
        public static final int button_overlay_margin_bottom = 2131165934;
        public static final int button_overlay_margin_left_right = 2131165935;
        public static final int button_overlay_margin_top = 2131165936;
        public static final int button_shadow_offset_x = 2131165937;
        public static final int button_shadow_offset_y = 2131165938;
        public static final int button_vertical_padding = 2131165939;
        public static final int card_corner_radius = 2131165940;
        public static final int card_elevation = 2131165941;
        public static final int card_shadow_offset_x = 2131165942;
        public static final int card_shadow_offset_y = 2131165943;
        public static final int default_column_header_height = 2131166339;
        public static final int default_row_header_width = 2131166340;
        public static final int dgv_overlap_if_switch_straight_line = 2131166389;
        public static final int dialog_corner_radius = 2131166390;
        public static final int dimen_4_dp = 2131166391;
        public static final int dimen_tiny = 2131166392;
        public static final int header_layout_margin_top = 2131166673;
        public static final int layout_margin_left_right = 2131166686;
        public static final int margin_normal = 2131167049;
        public static final int margin_smallest = 2131167050;
        public static final int nav_menu_padding = 2131167284;
        public static final int root_view_corner_radius = 2131167307;
        public static final int round_button_corner_radius = 2131167308;
        public static final int size_small = 2131167311;
        public static final int text_size = 2131167467;
        public static final int text_size_button_text = 2131167468;
        public static final int text_size_page_title_bold = 2131167469;
        public static final int text_size_primary_text = 2131167470;
        public static final int text_size_toolbar_subtitle = 2131167471;
        public static final int text_size_toolbar_title = 2131167472;
        public static final int toolbar_desc_size = 2131167473;
        public static final int toolbar_nav_bottom_margin = 2131167474;
        public static final int toolbar_nav_height = 2131167475;
        public static final int toolbar_nav_left_right_margin = 2131167476;
        public static final int toolbar_nav_top_margin = 2131167477;
        public static final int toolbar_text_nav_top_margin = 2131167478;

        private dimen() {}
    }

    public static final class drawable {
        public static final int back = 2131230844;
        public static final int back_arrow = 2131230845;
        public static final int bg_bottomsheet = 2131230847;
        public static final int btn_white = 2131230867;
        public static final int button = 2131230868;
        public static final int cell_line_divider = 2131230872;
        public static final int circle_color_primary = 2131230874;
        public static final int ic_arrow_down = 2131230994;
        public static final int ic_arrow_up = 2131230996;
        public static final int ic_baseline_print = 2131230998;
        public static final int ic_chevron_left_white_24dp = 2131231003;
        public static final int ic_chevron_right_white_24dp = 2131231004;
        public static final int ic_close_white_24dp = 2131231007;
        public static final int ic_delete = 2131231009;
        public static final int ic_edit = 2131231011;
        public static final int ic_enlarge = 2131231016;
        public static final int ic_launcher_background = 2131231023;
        public static final int ic_link_white_24dp = 2131231026;
        public static final int ic_more = 2131231039;
        public static final int ic_play = 2131231052;
        public static final int ic_read = 2131231055;
        public static final int ic_search_white_24dp = 2131231061;
        public static final int ic_tick = 2131231076;
        public static final int ic_toc_white_24dp = 2131231077;
        public static final int ic_view_mode = 2131231080;
        public static final int left_arrow = 2131231085;
        public static final int page_indicator = 2131231168;
        public static final int photo_gallery = 2131231172;
        public static final int progress_background = 2131231176;
        public static final int recycle_view_selector = 2131231182;
        public static final int rounded_drawable = 2131231189;
        public static final int rounded_drawable_grey = 2131231190;
        public static final int rounded_ripple_bg = 2131231191;
        public static final int seek_line = 2131231193;
        public static final int seek_thumb = 2131231194;
        public static final int share = 2131231196;
        public static final int share_white = 2131231197;
        public static final int sheet_bg = 2131231198;
        public static final int sheet_bg_pressed = 2131231199;
        public static final int tooltip_indicator_rounded_line_selected = 2131231206;
        public static final int tooltip_indicator_rounded_line_unselected = 2131231207;

        private drawable() {}
    }

    public static final class font {
        public static final int bahnschrift = 2131296259;
        public static final int baloo = 2131296260;
        public static final int font = 2131296261;
        public static final int font_bold = 2131296262;
        public static final int font_light = 2131296264;
        public static final int franklin_gothic_regular = 2131296267;
        public static final int lato = 2131296268;
        public static final int lato_bold = 2131296269;
        public static final int lato_light = 2131296270;
        public static final int lato_regular = 2131296271;
        public static final int lato_semibold = 2131296272;
        public static final int poppins_regular = 2131296275;
        public static final int roboto_b = 2131296276;
        public static final int roboto_bold = 2131296277;
        public static final int roboto_light = 2131296278;
        public static final int roboto_medium = 2131296279;
        public static final int roboto_reg = 2131296280;
        public static final int roboto_regular = 2131296281;

        private font() {}
    }

    public static final class id {
        public static final int CellRecyclerView = 2131361796;
        public static final int ColumnHeaderRecyclerView = 2131361797;
        public static final int RowHeaderRecyclerView = 2131361801;
        public static final int activityRoot = 2131361873;
        public static final int appFrame = 2131361898;
        public static final int appToolbar = 2131361899;
        public static final int backColor = 2131361909;
        public static final int backContainer = 2131361910;
        public static final int backNav = 2131361911;
        public static final int blockCode = 2131361917;
        public static final int blockQuote = 2131361918;
        public static final int bold = 2131361920;
        public static final int bold_italic = 2131361921;
        public static final int bottomLayout = 2131361923;
        public static final int bottom_left = 2131361926;
        public static final int bottom_right = 2131361927;
        public static final int btnNext = 2131361941;
        public static final int btnPrev = 2131361942;
        public static final int btnPrint = 2131361943;
        public static final int btnSaveAsPDF = 2131361944;
        public static final int cell_container = 2131361953;
        public static final int cell_data = 2131361954;
        public static final int center = 2131361955;
        public static final int centerCrop = 2131361956;
        public static final int centerInside = 2131361957;
        public static final int checkedLayout = 2131361965;
        public static final int codeView = 2131361973;
        public static final int column_header_container = 2131361977;
        public static final int column_header_sortButton = 2131361978;
        public static final int column_header_textView = 2131361979;
        public static final int customView = 2131361998;
        public static final int desc = 2131362009;
        public static final int desc_layout = 2131362011;
        public static final int dgv_wobble_tag = 2131362017;
        public static final int docNameText = 2131362026;
        public static final int family = 2131362057;
        public static final int fileIcon = 2131362059;
        public static final int fileLayout = 2131362060;
        public static final int fitCenter = 2131362065;
        public static final int foreColor = 2131362076;
        public static final int h1 = 2131362127;
        public static final int h2 = 2131362128;
        public static final int h3 = 2131362129;
        public static final int h4 = 2131362130;
        public static final int h5 = 2131362131;
        public static final int h6 = 2131362132;
        public static final int header = 2131362134;
        public static final int header_layout = 2131362135;
        public static final int header_title_text = 2131362137;
        public static final int iconPlay = 2131362147;
        public static final int imageParcelable = 2131362155;
        public static final int img_back = 2131362161;
        public static final int img_option = 2131362162;
        public static final int img_print = 2131362163;
        public static final int img_share = 2131362164;
        public static final int imgeBack = 2131362165;
        public static final int indent = 2131362168;
        public static final int italic = 2131362176;
        public static final int item_click_support = 2131362177;
        public static final int ivBack = 2131362182;
        public static final int justifyCenter = 2131362191;
        public static final int justifyFull = 2131362192;
        public static final int justifyLeft = 2131362193;
        public static final int justifyRight = 2131362194;
        public static final int line = 2131362206;
        public static final int lineHeight = 2131362209;
        public static final int link = 2131362211;
        public static final int linkButton = 2131362212;
        public static final int llHeaderTextParent = 2131362216;
        public static final int ll_convert_to_pdf = 2131362220;
        public static final int ll_print = 2131362221;
        public static final int ll_scroll_to_bottom = 2131362222;
        public static final int ll_scroll_to_top = 2131362223;
        public static final int lowerButtons = 2131362227;
        public static final int mainBar = 2131362230;
        public static final int nextPreviousView = 2131362312;
        public static final int none = 2131362316;
        public static final int normal = 2131362317;
        public static final int off = 2131362323;
        public static final int on = 2131362324;
        public static final int onTouch = 2131362326;
        public static final int optionalNav = 2131362327;
        public static final int optionalNav2 = 2131362328;
        public static final int optionalNav3 = 2131362329;
        public static final int ordered = 2131362330;
        public static final int outdent = 2131362336;
        public static final int outlineButton = 2131362338;
        public static final int oval = 2131362340;
        public static final int pageNumber = 2131362344;
        public static final int pageSlider = 2131362345;
        public static final int progressBar = 2131362384;
        public static final int progress_bar = 2131362385;
        public static final int rectangle = 2131362394;
        public static final int rectangleNavButton = 2131362395;
        public static final int rlToolBar = 2131362413;
        public static final int root = 2131362416;
        public static final int roundedNavButton = 2131362418;
        public static final int row_header_container = 2131362420;
        public static final int row_header_textview = 2131362421;
        public static final int searchBack = 2131362437;
        public static final int searchBar = 2131362438;
        public static final int searchButton = 2131362439;
        public static final int searchClose = 2131362440;
        public static final int searchForward = 2131362441;
        public static final int searchText = 2131362443;
        public static final int size = 2131362483;
        public static final int status_bar_height = 2131362520;
        public static final int strikethrough = 2131362525;
        public static final int subscript = 2131362528;
        public static final int superscript = 2131362529;
        public static final int switcher = 2131362533;
        public static final int table = 2131362536;
        public static final int tableview = 2131362537;
        public static final int title = 2131362570;
        public static final int toolBar = 2131362574;
        public static final int toolBarTitle = 2131362575;
        public static final int toolbarBackground = 2131362576;
        public static final int toolbarView = 2131362577;
        public static final int top_left = 2131362580;
        public static final int top_right = 2131362581;
        public static final int tvTitle = 2131362612;
        public static final int tv_convert_to_pdf = 2131362616;
        public static final int tv_scroll_to_top = 2131362617;
        public static final int underline = 2131362620;
        public static final int unordered = 2131362623;
        public static final int videoTimeTv = 2131362628;
        public static final int viewImage = 2131362629;
        public static final int viewMode = 2131362630;
        public static final int webView = 2131362640;

        private id() {}
    }

    public static final class integer {
        public static final int SymmetricProgressBar_duration = 2131427328;
        public static final int default_item_cache_size = 2131427337;
        public static final int extra_bold = 2131427340;
        public static final int light = 2131427343;
        public static final int regular = 2131427402;
        public static final int semi_bold = 2131427403;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_csv_viewer = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_print_pdf = 2131558432;
        public static final int activity_view_files = 2131558434;
        public static final int activity_view_rtf = 2131558435;
        public static final int adp_image_video_pick = 2131558437;
        public static final int adp_table_cell = 2131558438;
        public static final int adp_table_view_column = 2131558439;
        public static final int adp_table_view_corne = 2131558440;
        public static final int adp_table_view_row = 2131558441;
        public static final int custom_toolbar = 2131558450;
        public static final int dialog_csv_menu = 2131558466;
        public static final int dialog_select_single_choice = 2131558469;
        public static final int dialog_setting = 2131558470;
        public static final int document_activity = 2131558471;
        public static final int layout_header = 2131558513;
        public static final int rectangle_nav_button = 2131558608;
        public static final int rounded_nav_button = 2131558609;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_folder_name = 2132017188;
        public static final int app_id = 2132017189;
        public static final int app_name = 2132017190;
        public static final int cancel = 2132017198;
        public static final int cannot_open_document = 2132017199;
        public static final int cannot_open_document_Reason = 2132017200;
        public static final int convertToPdf = 2132017228;
        public static final int cretingPdfPleaseWait = 2132017231;
        public static final int dialog_ascending = 2132017234;
        public static final int dialog_create_folder_error = 2132017235;
        public static final int dialog_descending = 2132017236;
        public static final int dialog_file_name = 2132017237;
        public static final int dialog_file_rename_error = 2132017238;
        public static final int dialog_folder_name = 2132017240;
        public static final int dialog_name_error = 2132017241;
        public static final int dismiss = 2132017242;
        public static final int enter_password = 2132017243;
        public static final int loadingFiles = 2132017381;
        public static final int no_further_occurrences_found = 2132017490;
        public static final int not_supported = 2132017493;
        public static final int okay = 2132017506;
        public static final int pdfFileCreatedSuccessfully = 2132017512;
        public static final int permissionGranted = 2132017513;
        public static final int permission_denied_message2 = 2132017514;
        public static final int pg_toolsbar_note = 2132017518;
        public static final int preparingPdfPagesPleaseWait = 2132017520;
        public static final int print = 2132017521;
        public static final int printingFailed = 2132017522;
        public static final int rtfFileTakeFewSecondToLoadPleaseWait = 2132017528;
        public static final int saveAsPDF = 2132017536;
        public static final int scrollToBottom = 2132017537;
        public static final int scrollToTop = 2132017538;
        public static final int search = 2132017539;
        public static final int searching_ = 2132017542;
        public static final int shareUsing = 2132017547;
        public static final int sys_button_cancel = 2132017557;
        public static final int sys_button_ok = 2132017558;
        public static final int sys_menu_settings = 2132017559;
        public static final int sys_name = 2132017560;
        public static final int sys_share_title = 2132017561;
        public static final int text_not_found = 2132017562;

        private string() {}
    }

    public static final class style {
        public static final int ButtonText = 2132082983;
        public static final int NewAppTheme = 2132083016;
        public static final int PageTitleBold = 2132083018;
        public static final int PrimaryText = 2132083064;
        public static final int SecondaryText = 2132083086;
        public static final int ToolbarSubtitle = 2132083496;
        public static final int ToolbarTheme = 2132083497;
        public static final int ToolbarTitle = 2132083498;

        private style() {}
    }

    public static final class styleable {
        public static final int ActionImageView_actionType = 0;
        public static final int AppTextView_textStyle = 0;
        public static final int[] ActionImageView = new int[]{2130968614};
        public static final int[] AppTextView = new int[]{2130969956};
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;
        public static final int ProgressWheel_barSpinCycleTime = 0;
        public static final int ProgressWheel_barWidth = 1;
        public static final int ProgressWheel_circleRadius = 2;
        public static final int ProgressWheel_fillRadius = 3;
        public static final int ProgressWheel_pBarColor = 4;
        public static final int ProgressWheel_progressIndeterminate = 5;
        public static final int ProgressWheel_rimColor = 6;
        public static final int ProgressWheel_rimWidth = 7;
        public static final int ProgressWheel_spinSpeed = 8;
        public static final int RoundCornerLayout_corner_radius = 0;
        public static final int RoundCornerLayout_corner_radius_bottom = 1;
        public static final int RoundCornerLayout_corner_radius_bottom_left = 2;
        public static final int RoundCornerLayout_corner_radius_bottom_right = 3;
        public static final int RoundCornerLayout_corner_radius_top = 4;
        public static final int RoundCornerLayout_corner_radius_top_left = 5;
        public static final int RoundCornerLayout_corner_radius_top_right = 6;
        public static final int RoundCornerLayout_round_as_circle = 7;
        public static final int RoundCornerLayout_rounded_content_layout = 8;
        public static final int RoundCornerLayout_stroke_color = 9;
        public static final int RoundCornerLayout_stroke_width = 10;
        public static final int RoundedCornerImageView_border_color = 0;
        public static final int RoundedCornerImageView_border_width = 1;
        public static final int RoundedCornerImageView_corner_radius = 2;
        public static final int RoundedCornerImageView_left_bottom_corner_radius = 3;
        public static final int RoundedCornerImageView_left_top_corner_radius = 4;
        public static final int RoundedCornerImageView_oval = 5;
        public static final int RoundedCornerImageView_right_bottom_corner_radius = 6;
        public static final int RoundedCornerImageView_right_top_corner_radius = 7;
        public static final int ShimmerLayout_shimmer_angle = 0;
        public static final int ShimmerLayout_shimmer_animation_duration = 1;
        public static final int ShimmerLayout_shimmer_auto_start = 2;
        public static final int ShimmerLayout_shimmer_color = 3;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
        public static final int ShimmerLayout_shimmer_mask_width = 5;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6;
        public static final int SubsamplingScaleImageView_assetName = 0;
        public static final int SubsamplingScaleImageView_panEnabled = 1;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 2;
        public static final int SubsamplingScaleImageView_src = 3;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 4;
        public static final int SubsamplingScaleImageView_zoomEnabled = 5;
        public static final int SymmetricProgressBar_colors = 0;
        public static final int SymmetricProgressBar_duration = 1;
        public static final int SymmetricProgressBar_interpolator = 2;
        public static final int TableView_allow_click_inside_cell = 0;
        public static final int TableView_allow_click_inside_column_header = 1;
        public static final int TableView_allow_click_inside_row_header = 2;
        public static final int TableView_column_header_height = 3;
        public static final int TableView_corner_view_location = 4;
        public static final int TableView_reverse_layout = 5;
        public static final int TableView_row_header_width = 6;
        public static final int TableView_selected_color = 7;
        public static final int TableView_separator_color = 8;
        public static final int TableView_shadow_color = 9;
        public static final int TableView_show_horizontal_separator = 10;
        public static final int TableView_show_vertical_separator = 11;
        public static final int TableView_unselected_color = 12;
        public static final int TemplateView_gnt_template_type = 0;
        public static final int TooltipIndicator_ti_lineHeight = 0;
        public static final int TooltipIndicator_ti_lineMargin = 1;
        public static final int TooltipIndicator_ti_lineWidth = 2;
        public static final int TooltipIndicator_ti_lineWidthSelected = 3;
        public static final int TooltipIndicator_ti_selectedLineDrawable = 4;
        public static final int TooltipIndicator_ti_tooltipHeight = 5;
        public static final int TooltipIndicator_ti_tooltipWidth = 6;
        public static final int TooltipIndicator_ti_unselectedLineDrawable = 7;
        public static final int appButtonView_adjustDrawableLeft = 0;
        public static final int appButtonView_borderColor = 1;
        public static final int appButtonView_cornerRadius = 2;
        public static final int appButtonView_enableShadow = 3;
        public static final int appButtonView_endColor = 4;
        public static final int appButtonView_gradientType = 5;
        public static final int appButtonView_icon = 6;
        public static final int appButtonView_roundedCorner = 7;
        public static final int appButtonView_shadowColor = 8;
        public static final int appButtonView_startColor = 9;
        public static final int appButtonView_textEndColor = 10;
        public static final int appButtonView_textStartColor = 11;
        public static final int appButtonView_textStyle = 12;
        public static final int appCardView_borderColor = 0;
        public static final int appCardView_cornerRadius = 1;
        public static final int appCardView_endColor = 2;
        public static final int appCardView_gradientType = 3;
        public static final int appCardView_shadowColor = 4;
        public static final int appCardView_shadowRadius = 5;
        public static final int appCardView_startColor = 6;
        public static final int gradientTextView_endColor = 0;
        public static final int gradientTextView_gradientType = 1;
        public static final int gradientTextView_startColor = 2;
        public static final int[] CropImageView = new int[] { 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990 };
        public static final int[] ProgressWheel = new int[] { 2130968691, 2130968692, 2130968808, 2130969136, 2130969581, 2130969643, 2130969672, 2130969673, 2130969785 };
        public static final int[] RoundCornerLayout = new int[] { 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130969678, 2130969680, 2130969830, 2130969831 };
        public static final int[] RoundImageView = new int[0];
        public static final int[] RoundedCornerImageView = new int[] { 2130968713, 2130968714, 2130968945, 2130969381, 2130969382, 2130969578, 2130969670, 2130969671 };
        public static final int[] ShimmerLayout = new int[] { 2130969724, 2130969725, 2130969726, 2130969730, 2130969737, 2130969742, 2130969746 };
        public static final int[] SubsamplingScaleImageView = new int[] { 2130968653, 2130969590, 2130969650, 2130969799, 2130969991, 2130970088 };
        public static final int[] SymmetricProgressBar = new int[] { 2130968903, 2130969062, 2130969251 };
        public static final int[] TableView = new int[] { 2130968635, 2130968636, 2130968637, 2130968904, 2130968952, 2130969669, 2130969682, 2130969705, 2130969708, 2130969712, 2130969765, 2130969766, 2130970045 };
        public static final int[] TemplateView = new int[] { 2130969195 };
        public static final int[] TooltipIndicator = new int[] { 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981 };
        public static final int[] appButtonView = new int[] { 2130968623, 2130968709, 2130968939, 2130969075, 2130969077, 2130969197, 2130969222, 2130969679, 2130969710, 2130969803, 2130969938, 2130969954, 2130969956 };
        public static final int[] appCardView = new int[] { 2130968709, 2130968939, 2130969077, 2130969197, 2130969710, 2130969711, 2130969803 };
        public static final int[] gradientTextView = new int[] { 2130969077, 2130969197, 2130969803 };

        private styleable() {}
    }

    public static final class transition {
        public static final int shared_element_enter_exit = 2132213760;

        private transition() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132279296;
        public static final int data_extraction_rules = 2132279297;
        public static final int provider_paths = 2132279302;

        private xml() {}
    }
}
