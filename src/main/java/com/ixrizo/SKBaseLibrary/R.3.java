package com.ixrizo.SKBaseLibrary;

public final class R {

  public static final class attr {
    public static final int WheelStyle = 0x7f040013;

    public static final int picture_ac_preview_title_bg = 0x7f04052c;

    public static final int sThumbTextPadding = 0x7f040633;

    public static final int sTopDividerLineMarginLR = 0x7f040634;

    public static final int sTopDividerLineMarginLeft = 0x7f040635;

    public static final int sTopDividerLineMarginRight = 0x7f040636;

    public static final int sTrackResource = 0x7f040637;

    public static final int sUseRipple = 0x7f040638;

    public static final int sUseSelector = 0x7f040639;

    public static final int sUseShape = 0x7f04063a;

    public static final int scaleRatio = 0x7f04063d;

    public static final int screenScaleType = 0x7f04063e;

    public static final int secondaryText = 0x7f040645;

    public static final int secondaryTextColor = 0x7f040646;

    public static final int secondaryTextSize = 0x7f040647;

    public static final int secondaryTextStyle = 0x7f040648;

    public static final int selectedRes = 0x7f04064c;

    public static final int selected_line_color = 0x7f04064d;

    public static final int shadowBottomWidth = 0x7f040651;

    public static final int shadowColor = 0x7f040652;

    public static final int shadowColorAlpha = 0x7f040653;

    public static final int shadowCornersBottomLeftRadius = 0x7f040654;

    public static final int shadowCornersBottomRightRadius = 0x7f040655;

    public static final int shadowCornersRadius = 0x7f040656;

    public static final int shadowCornersTopLeftRadius = 0x7f040657;

    public static final int shadowCornersTopRightRadius = 0x7f040658;

    public static final int shadowLeftWidth = 0x7f040659;

    public static final int shadowRightWidth = 0x7f04065a;

    public static final int shadowTopWidth = 0x7f04065b;

    public static final int shadow_color = 0x7f04065c;

    public static final int shadow_dx = 0x7f04065d;

    public static final int shadow_dy = 0x7f04065e;

    public static final int shadow_radius = 0x7f04065f;

    public static final int shape = 0x7f040660;

    public static final int shapeCornersBottomLeftRadius = 0x7f040666;

    public static final int shapeCornersBottomRightRadius = 0x7f040667;

    public static final int shapeCornersRadius = 0x7f040668;

    public static final int shapeCornersTopLeftRadius = 0x7f040669;

    public static final int shapeCornersTopRightRadius = 0x7f04066a;

    public static final int shapeGradientAngle = 0x7f04066b;

    public static final int shapeGradientCenterColor = 0x7f04066c;

    public static final int shapeGradientCenterX = 0x7f04066d;

    public static final int shapeGradientCenterY = 0x7f04066e;

    public static final int shapeGradientEndColor = 0x7f04066f;

    public static final int shapeGradientGradientRadius = 0x7f040670;

    public static final int shapeGradientStartColor = 0x7f040671;

    public static final int shapeGradientType = 0x7f040672;

    public static final int shapeGradientUseLevel = 0x7f040673;

    public static final int shapeSelectorDisableColor = 0x7f040674;

    public static final int shapeSelectorNormalColor = 0x7f040675;

    public static final int shapeSelectorPressedColor = 0x7f040676;

    public static final int shapeSizeHeight = 0x7f040677;

    public static final int shapeSizeWidth = 0x7f040678;

    public static final int shapeSolidColor = 0x7f040679;

    public static final int shapeStrokeColor = 0x7f04067a;

    public static final int shapeStrokeDashGap = 0x7f04067b;

    public static final int shapeStrokeDashWidth = 0x7f04067c;

    public static final int shapeStrokeWidth = 0x7f04067d;

    public static final int shapeType = 0x7f04067e;

    public static final int shapeUseSelector = 0x7f04067f;

    public static final int shape_angle = 0x7f040680;

    public static final int shape_bottomLeftRadius = 0x7f040681;

    public static final int shape_bottomRightRadius = 0x7f040682;

    public static final int shape_buttonCheckedDrawable = 0x7f040683;

    public static final int shape_buttonDisabledDrawable = 0x7f040684;

    public static final int shape_buttonDrawable = 0x7f040685;

    public static final int shape_buttonFocusedDrawable = 0x7f040686;

    public static final int shape_buttonPressedDrawable = 0x7f040687;

    public static final int shape_buttonSelectedDrawable = 0x7f040688;

    public static final int shape_centerColor = 0x7f040689;

    public static final int shape_centerX = 0x7f04068a;

    public static final int shape_centerY = 0x7f04068b;

    public static final int shape_dashGap = 0x7f04068c;

    public static final int shape_dashWidth = 0x7f04068d;

    public static final int shape_endColor = 0x7f04068e;

    public static final int shape_gradientRadius = 0x7f04068f;

    public static final int shape_gradientType = 0x7f040690;

    public static final int shape_height = 0x7f040691;

    public static final int shape_innerRadius = 0x7f040692;

    public static final int shape_innerRadiusRatio = 0x7f040693;

    public static final int shape_lineGravity = 0x7f040694;

    public static final int shape_radius = 0x7f040695;

    public static final int shape_shadowColor = 0x7f040696;

    public static final int shape_shadowOffsetX = 0x7f040697;

    public static final int shape_shadowOffsetY = 0x7f040698;

    public static final int shape_shadowSize = 0x7f040699;

    public static final int shape_solidCheckedColor = 0x7f04069a;

    public static final int shape_solidColor = 0x7f04069b;

    public static final int shape_solidDisabledColor = 0x7f04069c;

    public static final int shape_solidFocusedColor = 0x7f04069d;

    public static final int shape_solidPressedColor = 0x7f04069e;

    public static final int shape_solidSelectedColor = 0x7f04069f;

    public static final int shape_startColor = 0x7f0406a0;

    public static final int shape_strokeCenterColor = 0x7f0406a1;

    public static final int shape_strokeCheckedColor = 0x7f0406a2;

    public static final int shape_strokeColor = 0x7f0406a3;

    public static final int shape_strokeDisabledColor = 0x7f0406a4;

    public static final int shape_strokeEndColor = 0x7f0406a5;

    public static final int shape_strokeFocusedColor = 0x7f0406a6;

    public static final int shape_strokePressedColor = 0x7f0406a7;

    public static final int shape_strokeSelectedColor = 0x7f0406a8;

    public static final int shape_strokeStartColor = 0x7f0406a9;

    public static final int shape_strokeWidth = 0x7f0406aa;

    public static final int shape_textCenterColor = 0x7f0406ab;

    public static final int shape_textCheckedColor = 0x7f0406ac;

    public static final int shape_textColor = 0x7f0406ad;

    public static final int shape_textDisabledColor = 0x7f0406ae;

    public static final int shape_textEndColor = 0x7f0406af;

    public static final int shape_textFocusedColor = 0x7f0406b0;

    public static final int shape_textGradientOrientation = 0x7f0406b1;

    public static final int shape_textPressedColor = 0x7f0406b2;

    public static final int shape_textSelectedColor = 0x7f0406b3;

    public static final int shape_textStartColor = 0x7f0406b4;

    public static final int shape_textStrokeColor = 0x7f0406b5;

    public static final int shape_textStrokeSize = 0x7f0406b6;

    public static final int shape_thickness = 0x7f0406b7;

    public static final int shape_thicknessRatio = 0x7f0406b8;

    public static final int shape_topLeftRadius = 0x7f0406b9;

    public static final int shape_topRightRadius = 0x7f0406ba;

    public static final int shape_useLevel = 0x7f0406bb;

    public static final int shape_width = 0x7f0406bc;

    public static final int shhDropHeight = 0x7f0406bd;

    public static final int shhEnableFadeAnimation = 0x7f0406be;

    public static final int shhLineWidth = 0x7f0406bf;

    public static final int shhText = 0x7f0406c0;

    public static final int shine_animation_duration = 0x7f0406c1;

    public static final int shine_count = 0x7f0406c2;

    public static final int shine_distance_multiple = 0x7f0406c3;

    public static final int shine_size = 0x7f0406c4;

    public static final int shine_turn_angle = 0x7f0406c5;

    public static final int showHoliday = 0x7f0406cb;

    public static final int showInStart = 0x7f0406cc;

    public static final int showLabel = 0x7f0406cd;

    public static final int showLunar = 0x7f0406ce;

    public static final int showNumberBackground = 0x7f0406d0;

    public static final int showPainter = 0x7f0406d1;

    public static final int showPainterActually = 0x7f0406d2;

    public static final int showShadow = 0x7f0406d4;

    public static final int siShape = 0x7f0406d8;

    public static final int sizeRatio = 0x7f0406df;

    public static final int small_shine_color = 0x7f0406e1;

    public static final int small_shine_offset_angle = 0x7f0406e2;

    public static final int smart_clickable = 0x7f0406e3;

    public static final int solarTextBold = 0x7f0406e7;

    public static final int solarTextSize = 0x7f0406e8;

    public static final int speed = 0x7f0406ea;

    public static final int src = 0x7f0406f4;

    public static final int srlAccentColor = 0x7f0406f6;

    public static final int srlAnimatingColor = 0x7f0406f7;

    public static final int srlBackColor = 0x7f0406f8;

    public static final int srlBallSpeed = 0x7f0406f9;

    public static final int srlBlockHorizontalNum = 0x7f0406fa;

    public static final int srlBottomPullUpToCloseRate = 0x7f0406fb;

    public static final int srlClassicsSpinnerStyle = 0x7f0406fc;

    public static final int srlDisableContentWhenLoading = 0x7f0406fd;

    public static final int srlDisableContentWhenRefresh = 0x7f0406fe;

    public static final int srlDragRate = 0x7f0406ff;

    public static final int srlDrawable1 = 0x7f040700;

    public static final int srlDrawable2 = 0x7f040701;

    public static final int srlDrawable3 = 0x7f040702;

    public static final int srlDrawableArrow = 0x7f040703;

    public static final int srlDrawableArrowSize = 0x7f040704;

    public static final int srlDrawableMarginRight = 0x7f040705;

    public static final int srlDrawableProgress = 0x7f040706;

    public static final int srlDrawableProgressSize = 0x7f040707;

    public static final int srlDrawableSize = 0x7f040708;

    public static final int srlDropHeight = 0x7f040709;

    public static final int srlEnableAutoLoadMore = 0x7f04070a;

    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04070b;

    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04070c;

    public static final int srlEnableFadeAnimation = 0x7f04070d;

    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04070e;

    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f04070f;

    public static final int srlEnableFooterTranslationContent = 0x7f040710;

    public static final int srlEnableHeaderTranslationContent = 0x7f040711;

    public static final int srlEnableHorizontalDrag = 0x7f040712;

    public static final int srlEnableLastTime = 0x7f040713;

    public static final int srlEnableLoadMore = 0x7f040714;

    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040715;

    public static final int srlEnableNestedScrolling = 0x7f040716;

    public static final int srlEnableOverScrollBounce = 0x7f040717;

    public static final int srlEnableOverScrollDrag = 0x7f040718;

    public static final int srlEnablePreviewInEditMode = 0x7f040719;

    public static final int srlEnablePullToCloseTwoLevel = 0x7f04071a;

    public static final int srlEnablePureScrollMode = 0x7f04071b;

    public static final int srlEnableRefresh = 0x7f04071c;

    public static final int srlEnableScrollContentWhenLoaded = 0x7f04071d;

    public static final int srlEnableScrollContentWhenRefreshed = 0x7f04071e;

    public static final int srlEnableTwoLevel = 0x7f04071f;

    public static final int srlFinishDuration = 0x7f040720;

    public static final int srlFixedFooterViewId = 0x7f040721;

    public static final int srlFixedHeaderViewId = 0x7f040722;

    public static final int srlFloorDuration = 0x7f040723;

    public static final int srlFloorRate = 0x7f040724;

    public static final int srlFooterHeight = 0x7f040725;

    public static final int srlFooterInsetStart = 0x7f040726;

    public static final int srlFooterMaxDragRate = 0x7f040727;

    public static final int srlFooterTranslationViewId = 0x7f040728;

    public static final int srlFooterTriggerRate = 0x7f040729;

    public static final int srlHeaderHeight = 0x7f04072a;

    public static final int srlHeaderInsetStart = 0x7f04072b;

    public static final int srlHeaderMaxDragRate = 0x7f04072c;

    public static final int srlHeaderTranslationViewId = 0x7f04072d;

    public static final int srlHeaderTriggerRate = 0x7f04072e;

    public static final int srlLeftColor = 0x7f04072f;

    public static final int srlLineWidth = 0x7f040730;

    public static final int srlMaskTextBottom = 0x7f040731;

    public static final int srlMaskTextSizeBottom = 0x7f040732;

    public static final int srlMaskTextSizeTop = 0x7f040733;

    public static final int srlMaskTextTop = 0x7f040734;

    public static final int srlMaskTextTopPull = 0x7f040735;

    public static final int srlMaskTextTopRelease = 0x7f040736;

    public static final int srlMaxRate = 0x7f040737;

    public static final int srlMiddleColor = 0x7f040738;

    public static final int srlNormalColor = 0x7f040739;

    public static final int srlPrimaryColor = 0x7f04073a;

    public static final int srlReboundDuration = 0x7f04073b;

    public static final int srlRefreshRate = 0x7f04073c;

    public static final int srlRightColor = 0x7f04073d;

    public static final int srlScrollableWhenRefreshing = 0x7f04073e;

    public static final int srlShadowColor = 0x7f04073f;

    public static final int srlShadowRadius = 0x7f040740;

    public static final int srlShowBezierWave = 0x7f040741;

    public static final int srlStyle = 0x7f040742;

    public static final int srlText = 0x7f040743;

    public static final int srlTextFailed = 0x7f040744;

    public static final int srlTextFinish = 0x7f040745;

    public static final int srlTextGameOver = 0x7f040746;

    public static final int srlTextLoading = 0x7f040747;

    public static final int srlTextLoadingFailed = 0x7f040748;

    public static final int srlTextLoadingFinished = 0x7f040749;

    public static final int srlTextNothing = 0x7f04074a;

    public static final int srlTextPulling = 0x7f04074b;

    public static final int srlTextRefreshing = 0x7f04074c;

    public static final int srlTextRelease = 0x7f04074d;

    public static final int srlTextSecondary = 0x7f04074e;

    public static final int srlTextSizeTime = 0x7f04074f;

    public static final int srlTextSizeTitle = 0x7f040750;

    public static final int srlTextTimeMarginTop = 0x7f040751;

    public static final int srlTextUpdate = 0x7f040752;

    public static final int srlViewportHeight = 0x7f040753;

    public static final int stretchCalendarEnable = 0x7f040765;

    public static final int stretchCalendarHeight = 0x7f040766;

    public static final int stretchTextBold = 0x7f040767;

    public static final int stretchTextColor = 0x7f040768;

    public static final int stretchTextDistance = 0x7f040769;

    public static final int stretchTextSize = 0x7f04076a;

    public static final int stv_strokeColor = 0x7f04076d;

    public static final int stv_strokeIs = 0x7f04076e;

    public static final int stv_strokeNumColor = 0x7f04076f;

    public static final int stv_strokeTextColor = 0x7f040770;

    public static final int stv_strokeWidth = 0x7f040771;

    public static final int styleLoadingLayout = 0x7f040772;

    public static final int succeedColor = 0x7f04077e;

    public static final int text = 0x7f0407a7;

    public static final int textInCenter = 0x7f0407d7;

    public static final int textNormalColor = 0x7f0407e1;

    public static final int textScrollMode = 0x7f0407e6;

    public static final int textSelectedColor = 0x7f0407e7;

    public static final int textSize = 0x7f0407e8;

    public static final int text_color_checked = 0x7f0407ea;

    public static final int text_color_normal = 0x7f0407eb;

    public static final int text_color_pressed = 0x7f0407ec;

    public static final int text_color_selected = 0x7f0407ed;

    public static final int text_color_unable = 0x7f0407ee;

    public static final int text_typeface = 0x7f0407ef;

    public static final int thPrimaryColor = 0x7f0407f4;

    public static final int tileBackgroundColor = 0x7f040807;

    public static final int title = 0x7f04080a;

    public static final int titleColor = 0x7f04080d;

    public static final int titleGravity = 0x7f04080f;

    public static final int titleHorizontalPadding = 0x7f040810;

    public static final int titleIcon = 0x7f040811;

    public static final int titleIconGravity = 0x7f040812;

    public static final int titleIconHeight = 0x7f040813;

    public static final int titleIconPadding = 0x7f040814;

    public static final int titleIconTint = 0x7f040815;

    public static final int titleIconWidth = 0x7f040816;

    public static final int titleSize = 0x7f04081e;

    public static final int titleStyle = 0x7f04081f;

    public static final int titleTextEllipsize = 0x7f040822;

    public static final int todayCheckedBackground = 0x7f040848;

    public static final int todayCheckedHoliday = 0x7f040849;

    public static final int todayCheckedHolidayTextColor = 0x7f04084a;

    public static final int todayCheckedLunarTextColor = 0x7f04084b;

    public static final int todayCheckedPoint = 0x7f04084c;

    public static final int todayCheckedSolarTextColor = 0x7f04084d;

    public static final int todayCheckedWorkday = 0x7f04084e;

    public static final int todayCheckedWorkdayTextColor = 0x7f04084f;

    public static final int todayUnCheckedHoliday = 0x7f040850;

    public static final int todayUnCheckedHolidayTextColor = 0x7f040851;

    public static final int todayUnCheckedLunarTextColor = 0x7f040852;

    public static final int todayUnCheckedPoint = 0x7f040853;

    public static final int todayUnCheckedSolarTextColor = 0x7f040854;

    public static final int todayUnCheckedWorkday = 0x7f040855;

    public static final int todayUnCheckedWorkdayTextColor = 0x7f040856;

    public static final int triangle = 0x7f040872;

    public static final int videoCount = 0x7f04087d;

    public static final int wheel_atmosphericEnabled = 0x7f04088c;

    public static final int wheel_curtainColor = 0x7f04088d;

    public static final int wheel_curtainCorner = 0x7f04088e;

    public static final int wheel_curtainEnabled = 0x7f04088f;

    public static final int wheel_curtainRadius = 0x7f040890;

    public static final int wheel_curvedEnabled = 0x7f040891;

    public static final int wheel_curvedIndicatorSpace = 0x7f040892;

    public static final int wheel_curvedMaxAngle = 0x7f040893;

    public static final int wheel_cyclicEnabled = 0x7f040894;

    public static final int wheel_dateMode = 0x7f040895;

    public static final int wheel_dayLabel = 0x7f040896;

    public static final int wheel_firstLabel = 0x7f040897;

    public static final int wheel_firstVisible = 0x7f040898;

    public static final int wheel_hourLabel = 0x7f040899;

    public static final int wheel_indicatorColor = 0x7f04089a;

    public static final int wheel_indicatorEnabled = 0x7f04089b;

    public static final int wheel_indicatorSize = 0x7f04089c;

    public static final int wheel_isDecimal = 0x7f04089d;

    public static final int wheel_itemSpace = 0x7f04089e;

    public static final int wheel_itemTextAlign = 0x7f04089f;

    public static final int wheel_itemTextBoldSelected = 0x7f0408a0;

    public static final int wheel_itemTextColor = 0x7f0408a1;

    public static final int wheel_itemTextColorSelected = 0x7f0408a2;

    public static final int wheel_itemTextSize = 0x7f0408a3;

    public static final int wheel_itemTextSizeSelected = 0x7f0408a4;

    public static final int wheel_label = 0x7f0408a5;

    public static final int wheel_maxNumber = 0x7f0408a6;

    public static final int wheel_maxWidthText = 0x7f0408a7;

    public static final int wheel_minNumber = 0x7f0408a8;

    public static final int wheel_minuteLabel = 0x7f0408a9;

    public static final int wheel_monthLabel = 0x7f0408aa;

    public static final int wheel_sameWidthEnabled = 0x7f0408ab;

    public static final int wheel_secondLabel = 0x7f0408ac;

    public static final int wheel_stepNumber = 0x7f0408ad;

    public static final int wheel_thirdLabel = 0x7f0408ae;

    public static final int wheel_thirdVisible = 0x7f0408af;

    public static final int wheel_timeMode = 0x7f0408b0;

    public static final int wheel_visibleItemCount = 0x7f0408b1;

    public static final int wheel_yearLabel = 0x7f0408b2;

    public static final int workdayText = 0x7f0408bd;

    public static final int wshAccentColor = 0x7f0408be;

    public static final int wshPrimaryColor = 0x7f0408bf;

    public static final int wshShadowColor = 0x7f0408c0;

    public static final int wshShadowRadius = 0x7f0408c1;

    public static final int zeroText = 0x7f0408c5;

    public static final int zoomEnabled = 0x7f0408c6;

    private attr() {}
  }

  public static final class bool {
    public static final int N_allMonthSixLine = 0x7f050000;

    public static final int N_lastNextMonthClickEnable = 0x7f050001;

    public static final int N_showHolidayWorkday = 0x7f050002;

    public static final int N_showLunar = 0x7f050003;

    public static final int N_showNumberBackground = 0x7f050004;

    public static final int N_stretchCalendarEnable = 0x7f050005;

    public static final int N_textBold = 0x7f050006;

    private bool() {}
  }
}
