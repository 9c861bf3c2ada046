package com.ixrizo.SKBaseLibrary;

public final class R {
    private R() {}

    public static final class anim {
        public static final int alpha_hide=0x7f01000c;

        public static final int bottom_in_activity=0x7f01000d;

        public static final int bottom_out_activity=0x7f01000e;

        public static final int ct_push_bottom_in=0x7f01001b;

        public static final int ct_push_bottom_out=0x7f01001c;

        public static final int dialog_sheet_enter=0x7f010021;

        public static final int dialog_sheet_exit=0x7f010022;

        public static final int fade_in=0x7f010023;

        public static final int fade_in_150=0x7f010024;

        public static final int fade_out=0x7f010025;

        public static final int fade_out_150=0x7f010026;

        public static final int layout_fall_down=0x7f010028;

        public static final int layout_fall_down_item=0x7f010029;

        public static final int layout_from_bottom=0x7f01002a;

        public static final int layout_from_bottom_item=0x7f01002b;

        public static final int layout_from_right=0x7f01002c;

        public static final int layout_from_right_item=0x7f01002d;

        public static final int left_in_activity=0x7f01002e;

        public static final int left_out_activity=0x7f01002f;

        public static final int picture_anim_enter=0x7f010033;

        public static final int picture_anim_exit=0x7f010034;

        public static final int picture_anim_fade_in=0x7f010035;

        public static final int picture_anim_fade_out=0x7f010036;

        public static final int picture_anim_modal_in=0x7f010037;

        public static final int picture_anim_modal_out=0x7f010038;

        public static final int right_in_activity=0x7f010039;

        public static final int right_out_activity=0x7f01003a;

        public static final int rotate_180=0x7f01003b;

        public static final int rotate_back_180=0x7f01003c;

        public static final int scale_test2=0x7f01003d;

        public static final int scale_test_home=0x7f01003e;

        public static final int shake_anim=0x7f01003f;

        public static final int shake_interpolator=0x7f010040;

        public static final int top_in_activity=0x7f010041;

        public static final int top_out_activity=0x7f010042;

        public static final int window_bottom_in=0x7f010043;

        public static final int window_bottom_out=0x7f010044;

        public static final int window_ios_in=0x7f010045;

        public static final int window_ios_out=0x7f010046;

        public static final int window_left_in=0x7f010047;

        public static final int window_left_out=0x7f010048;

        public static final int window_right_in=0x7f010049;

        public static final int window_right_out=0x7f01004a;

        public static final int window_scale_in=0x7f01004b;

        public static final int window_scale_out=0x7f01004c;

        public static final int window_top_in=0x7f01004d;

        public static final int window_top_out=0x7f01004e;

        private anim() {}
    }
    public static final class array {
        public static final int week=0x7f030000;

        private array() {}
    }
    public static final class attr {
        public static final int ACTION_DELETE=0x7f040000;

        public static final int EPSegment=0x7f040001;

        public static final int EPSelectedPhotos=0x7f040002;

        public static final int EPShowCamera=0x7f040003;

        public static final int EPShowCleanMenu=0x7f040004;

        public static final int EPShowGif=0x7f040005;

        public static final int EPShowHint=0x7f040006;

        public static final int EPShowPuzzleMenu=0x7f040007;

        public static final int EPShowVideo=0x7f040008;

        public static final int EPSingleType=0x7f040009;

        public static final int MAX_DISPLAY_COUNT=0x7f04000a;

        public static final int MEPAddDialog=0x7f04000b;

        public static final int MessageSelectMode=0x7f04000c;

        public static final int SingleMaxSize=0x7f04000f;

        public static final int SingleSelectCount=0x7f040010;

        public static final int SpaceSize=0x7f040011;

        public static final int WeekBarTextColor=0x7f040012;

        public static final int WheelStyle;

        public static final int allMonthSixLine=0x7f04003d;

        public static final int allow_random_color=0x7f04003f;

        public static final int animationDuration=0x7f040046;

        public static final int animation_duration=0x7f040048;

        public static final int assetName=0x7f04004e;

        public static final int autoStart=0x7f040057;

        public static final int avatarSize=0x7f040059;

        public static final int avatarSrc=0x7f04005a;

        public static final int backgroundColor=0x7f04005c;

        public static final int background_Normal=0x7f040066;

        public static final int background_cannotClick=0x7f040067;

        public static final int background_checked=0x7f040068;

        public static final int background_error=0x7f040069;

        public static final int background_normal=0x7f04006a;

        public static final int background_pressed=0x7f04006b;

        public static final int background_selected=0x7f04006c;

        public static final int background_unable=0x7f04006d;

        public static final int barStyle=0x7f040075;

        public static final int bar_backgroundVisible=0x7f040076;

        public static final int bar_bottomPadding=0x7f040077;

        public static final int bar_leftDrawable=0x7f040078;

        public static final int bar_leftDrawableHeight=0x7f040079;

        public static final int bar_leftDrawablePadding=0x7f04007a;

        public static final int bar_leftDrawableTint=0x7f04007b;

        public static final int bar_leftDrawableWidth=0x7f04007c;

        public static final int bar_leftPadding=0x7f04007d;

        public static final int bar_leftText=0x7f04007e;

        public static final int bar_leftTextColor=0x7f04007f;

        public static final int bar_leftTextHint=0x7f040080;

        public static final int bar_leftTextSize=0x7f040081;

        public static final int bar_leftTitleStyle=0x7f040082;

        public static final int bar_lineDrawable=0x7f040083;

        public static final int bar_lineLeftMargin=0x7f040084;

        public static final int bar_lineRightMargin=0x7f040085;

        public static final int bar_lineSize=0x7f040086;

        public static final int bar_lineVisible=0x7f040087;

        public static final int bar_redDotDrawable=0x7f040088;

        public static final int bar_redDotGravity=0x7f040089;

        public static final int bar_redDotPaddingBottom=0x7f04008a;

        public static final int bar_redDotPaddingLeft=0x7f04008b;

        public static final int bar_redDotPaddingRight=0x7f04008c;

        public static final int bar_redDotPaddingTop=0x7f04008d;

        public static final int bar_redDotSize=0x7f04008e;

        public static final int bar_redDotVisible=0x7f04008f;

        public static final int bar_rightDrawable=0x7f040090;

        public static final int bar_rightDrawableHeight=0x7f040091;

        public static final int bar_rightDrawablePadding=0x7f040092;

        public static final int bar_rightDrawableTint=0x7f040093;

        public static final int bar_rightDrawableWidth=0x7f040094;

        public static final int bar_rightPadding=0x7f040095;

        public static final int bar_rightText=0x7f040096;

        public static final int bar_rightTextColor=0x7f040097;

        public static final int bar_rightTextHint=0x7f040098;

        public static final int bar_rightTextSize=0x7f040099;

        public static final int bar_topPadding=0x7f04009a;

        public static final int big_shine_color=0x7f0400a9;

        public static final int border_color=0x7f0400ae;

        public static final int border_color_checked=0x7f0400af;

        public static final int border_color_normal=0x7f0400b0;

        public static final int border_color_pressed=0x7f0400b1;

        public static final int border_color_selected=0x7f0400b2;

        public static final int border_color_unable=0x7f0400b3;

        public static final int border_dash_gap=0x7f0400b4;

        public static final int border_dash_width=0x7f0400b5;

        public static final int border_width=0x7f0400b6;

        public static final int border_width_checked=0x7f0400b7;

        public static final int border_width_normal=0x7f0400b8;

        public static final int border_width_pressed=0x7f0400b9;

        public static final int border_width_selected=0x7f0400ba;

        public static final int border_width_unable=0x7f0400bb;

        public static final int btn_color=0x7f0400ce;

        public static final int btn_fill_color=0x7f0400cf;

        public static final int cBackgroundColor=0x7f0400dd;

        public static final int cBackgroundDrawableRes=0x7f0400de;

        public static final int cBothDividerLineMarginLeft=0x7f0400df;

        public static final int cBothDividerLineMarginRight=0x7f0400e0;

        public static final int cBottomDividerLineMarginLR=0x7f0400e1;

        public static final int cBottomDividerLineMarginLeft=0x7f0400e2;

        public static final int cBottomDividerLineMarginRight=0x7f0400e3;

        public static final int cCenterBottomTextColor=0x7f0400e4;

        public static final int cCenterBottomTextSize=0x7f0400e5;

        public static final int cCenterBottomTextString=0x7f0400e6;

        public static final int cCenterIconDrawablePadding=0x7f0400e7;

        public static final int cCenterIconResForDrawableBottom=0x7f0400e8;

        public static final int cCenterIconResForDrawableLeft=0x7f0400e9;

        public static final int cCenterIconResForDrawableRight=0x7f0400ea;

        public static final int cCenterIconResForDrawableTop=0x7f0400eb;

        public static final int cCenterSpaceHeight=0x7f0400ec;

        public static final int cCenterTextColor=0x7f0400ed;

        public static final int cCenterTextSize=0x7f0400ee;

        public static final int cCenterTextString=0x7f0400ef;

        public static final int cCenterTextViewGravity=0x7f0400f0;

        public static final int cCenterTextViewLineSpacingExtra=0x7f0400f1;

        public static final int cCenterTopTextColor=0x7f0400f2;

        public static final int cCenterTopTextSize=0x7f0400f3;

        public static final int cCenterTopTextString=0x7f0400f4;

        public static final int cCenterViewIsClickable=0x7f0400f5;

        public static final int cCenterViewMarginLeft=0x7f0400f6;

        public static final int cCenterViewPaddingLeft=0x7f0400f7;

        public static final int cCenterViewPaddingRight=0x7f0400f8;

        public static final int cDividerLineColor=0x7f0400f9;

        public static final int cDividerLineHeight=0x7f0400fa;

        public static final int cIsCenterAlignLeft=0x7f0400fb;

        public static final int cLeftBottomTextColor=0x7f0400fc;

        public static final int cLeftBottomTextSize=0x7f0400fd;

        public static final int cLeftBottomTextString=0x7f0400fe;

        public static final int cLeftIconDrawablePadding=0x7f0400ff;

        public static final int cLeftIconResForDrawableBottom=0x7f040100;

        public static final int cLeftIconResForDrawableLeft=0x7f040101;

        public static final int cLeftIconResForDrawableRight=0x7f040102;

        public static final int cLeftIconResForDrawableTop=0x7f040103;

        public static final int cLeftImageViewDrawableRes=0x7f040104;

        public static final int cLeftImageViewMarginLeft=0x7f040105;

        public static final int cLeftTextColor=0x7f040106;

        public static final int cLeftTextSize=0x7f040107;

        public static final int cLeftTextString=0x7f040108;

        public static final int cLeftTextViewGravity=0x7f040109;

        public static final int cLeftTextViewLineSpacingExtra=0x7f04010a;

        public static final int cLeftTopTextColor=0x7f04010b;

        public static final int cLeftTopTextSize=0x7f04010c;

        public static final int cLeftTopTextString=0x7f04010d;

        public static final int cLeftViewIsClickable=0x7f04010e;

        public static final int cLeftViewPaddingLeft=0x7f04010f;

        public static final int cLeftViewPaddingRight=0x7f040110;

        public static final int cRightBottomTextColor=0x7f040111;

        public static final int cRightBottomTextSize=0x7f040112;

        public static final int cRightBottomTextString=0x7f040113;

        public static final int cRightIconDrawablePadding=0x7f040114;

        public static final int cRightIconResForDrawableBottom=0x7f040115;

        public static final int cRightIconResForDrawableLeft=0x7f040116;

        public static final int cRightIconResForDrawableRight=0x7f040117;

        public static final int cRightIconResForDrawableTop=0x7f040118;

        public static final int cRightTextColor=0x7f040119;

        public static final int cRightTextSize=0x7f04011a;

        public static final int cRightTextString=0x7f04011b;

        public static final int cRightTextViewGravity=0x7f04011c;

        public static final int cRightTextViewLineSpacingExtra=0x7f04011d;

        public static final int cRightTopTextColor=0x7f04011e;

        public static final int cRightTopTextSize=0x7f04011f;

        public static final int cRightTopTextString=0x7f040120;

        public static final int cRightViewIsClickable=0x7f040121;

        public static final int cRightViewPaddingLeft=0x7f040122;

        public static final int cRightViewPaddingRight=0x7f040123;

        public static final int cSetLines=0x7f040124;

        public static final int cSetMaxEms=0x7f040125;

        public static final int cSetSingleLine=0x7f040126;

        public static final int cShowDividerLineType=0x7f040127;

        public static final int cTopDividerLineMarginLR=0x7f040128;

        public static final int cTopDividerLineMarginLeft=0x7f040129;

        public static final int cTopDividerLineMarginRight=0x7f04012a;

        public static final int cUseRipple=0x7f04012b;

        public static final int calendarBackground=0x7f04012c;

        public static final int calendarHeight=0x7f04012d;

        public static final int checked=0x7f040146;

        public static final int childVerticalPadding=0x7f040151;

        public static final int civ_border_color=0x7f04016d;

        public static final int civ_border_overlay=0x7f04016e;

        public static final int civ_border_width=0x7f04016f;

        public static final int civ_circle_background_color=0x7f040170;

        public static final int civ_fill_color=0x7f040171;

        public static final int click_animation_duration=0x7f040174;

        public static final int click_mode=0x7f040175;

        public static final int clickable=0x7f040176;

        public static final int clip_layout=0x7f040177;

        public static final int clvFillColor=0x7f040184;

        public static final int clvFlags=0x7f040185;

        public static final int clvPaddingBottom=0x7f040186;

        public static final int clvPaddingCenter=0x7f040187;

        public static final int clvPaddingTop=0x7f040188;

        public static final int clvText1=0x7f040189;

        public static final int clvText1Color=0x7f04018a;

        public static final int clvText1Height=0x7f04018b;

        public static final int clvText2=0x7f04018c;

        public static final int clvText2Color=0x7f04018d;

        public static final int clvText2Height=0x7f04018e;

        public static final int corner=0x7f0401dd;

        public static final int cornerRaius=0x7f0401e4;

        public static final int corner_radius=0x7f0401ea;

        public static final int corner_radius_bottom_left=0x7f0401eb;

        public static final int corner_radius_bottom_right=0x7f0401ec;

        public static final int corner_radius_top_left=0x7f0401ed;

        public static final int corner_radius_top_right=0x7f0401ee;

        public static final int count=0x7f0401ef;

        public static final int cropAspectRatioX=0x7f0401f6;

        public static final int cropAspectRatioY=0x7f0401f7;

        public static final int cropAutoZoomEnabled=0x7f0401f8;

        public static final int cropBackgroundColor=0x7f0401f9;

        public static final int cropBorderCornerColor=0x7f0401fa;

        public static final int cropBorderCornerLength=0x7f0401fb;

        public static final int cropBorderCornerOffset=0x7f0401fc;

        public static final int cropBorderCornerThickness=0x7f0401fd;

        public static final int cropBorderLineColor=0x7f0401fe;

        public static final int cropBorderLineThickness=0x7f0401ff;

        public static final int cropFixAspectRatio=0x7f040200;

        public static final int cropGuidelines=0x7f040201;

        public static final int cropGuidelinesColor=0x7f040202;

        public static final int cropGuidelinesThickness=0x7f040203;

        public static final int cropInitialCropWindowPaddingRatio=0x7f040204;

        public static final int cropMaxCropResultHeightPX=0x7f040205;

        public static final int cropMaxCropResultWidthPX=0x7f040206;

        public static final int cropMaxZoom=0x7f040207;

        public static final int cropMinCropResultHeightPX=0x7f040208;

        public static final int cropMinCropResultWidthPX=0x7f040209;

        public static final int cropMinCropWindowHeight=0x7f04020a;

        public static final int cropMinCropWindowWidth=0x7f04020b;

        public static final int cropMultiTouchEnabled=0x7f04020c;

        public static final int cropScaleType=0x7f04020d;

        public static final int cropShape=0x7f04020e;

        public static final int cropShowCropOverlay=0x7f04020f;

        public static final int cropShowProgressBar=0x7f040210;

        public static final int cropSnapRadius=0x7f040211;

        public static final int cropTouchRadius=0x7f040212;

        public static final int defaultCalendar=0x7f040224;

        public static final int defaultCheckedBackground=0x7f040225;

        public static final int defaultCheckedHoliday=0x7f040226;

        public static final int defaultCheckedHolidayTextColor=0x7f040227;

        public static final int defaultCheckedLunarTextColor=0x7f040228;

        public static final int defaultCheckedPoint=0x7f040229;

        public static final int defaultCheckedSolarTextColor=0x7f04022a;

        public static final int defaultCheckedWorkday=0x7f04022b;

        public static final int defaultCheckedWorkdayTextColor=0x7f04022c;

        public static final int defaultUnCheckedHoliday=0x7f040230;

        public static final int defaultUnCheckedHolidayTextColor=0x7f040231;

        public static final int defaultUnCheckedLunarTextColor=0x7f040232;

        public static final int defaultUnCheckedPoint=0x7f040233;

        public static final int defaultUnCheckedSolarTextColor=0x7f040234;

        public static final int defaultUnCheckedWorkday=0x7f040235;

        public static final int defaultUnCheckedWorkdayTextColor=0x7f040236;

        public static final int dhDrawable1=0x7f04023a;

        public static final int dhDrawable2=0x7f04023b;

        public static final int dhDrawable3=0x7f04023c;

        public static final int disabledAlphaColor=0x7f040240;

        public static final int disabledColor=0x7f040241;

        public static final int disabledString=0x7f040242;

        public static final int divider_bottom=0x7f04024c;

        public static final int divider_color=0x7f04024d;

        public static final int divider_item_bottom=0x7f04024e;

        public static final int divider_item_color=0x7f04024f;

        public static final int divider_item_padding_left=0x7f040250;

        public static final int divider_item_padding_right=0x7f040251;

        public static final int divider_item_size=0x7f040252;

        public static final int divider_item_top=0x7f040253;

        public static final int divider_padding_left=0x7f040254;

        public static final int divider_padding_right=0x7f040255;

        public static final int divider_size=0x7f040256;

        public static final int divider_top=0x7f040257;

        public static final int drawableHeight=0x7f04025e;

        public static final int drawableWidth=0x7f040266;

        public static final int duration=0x7f04026c;

        public static final int enableAudioFocus=0x7f040276;

        public static final int enable_flashing=0x7f040278;

        public static final int enabled=0x7f040279;

        public static final int errorColor=0x7f040283;

        public static final int errorMsg=0x7f040289;

        public static final int fghBackColor=0x7f0402aa;

        public static final int fghBallSpeed=0x7f0402ab;

        public static final int fghBlockHorizontalNum=0x7f0402ac;

        public static final int fghLeftColor=0x7f0402ad;

        public static final int fghMaskTextBottom=0x7f0402ae;

        public static final int fghMaskTextSizeBottom=0x7f0402af;

        public static final int fghMaskTextSizeTop=0x7f0402b0;

        public static final int fghMaskTextTop=0x7f0402b1;

        public static final int fghMaskTextTopPull=0x7f0402b2;

        public static final int fghMaskTextTopRelease=0x7f0402b3;

        public static final int fghMiddleColor=0x7f0402b4;

        public static final int fghRightColor=0x7f0402b5;

        public static final int fghTextGameOver=0x7f0402b6;

        public static final int fghTextLoading=0x7f0402b7;

        public static final int fghTextLoadingFailed=0x7f0402b8;

        public static final int fghTextLoadingFinished=0x7f0402b9;

        public static final int fillColor=0x7f0402ba;

        public static final int fillDrawable=0x7f0402bb;

        public static final int firstDayOfWeek=0x7f0402bd;

        public static final int grade=0x7f0402ed;

        public static final int gradeCount=0x7f0402ee;

        public static final int gradeHeight=0x7f0402ef;

        public static final int gradeSpace=0x7f0402f0;

        public static final int gradeStep=0x7f0402f1;

        public static final int gradeWidth=0x7f0402f2;

        public static final int gradient_centerX=0x7f0402f3;

        public static final int gradient_centerY=0x7f0402f4;

        public static final int gradient_orientation=0x7f0402f5;

        public static final int gradient_radius=0x7f0402f6;

        public static final int gradient_type=0x7f0402f7;

        public static final int halfDrawable=0x7f0402f9;

        public static final int handle_bar_color=0x7f0402fc;

        public static final int hl_angle=0x7f04030b;

        public static final int hl_bindTextView=0x7f04030c;

        public static final int hl_centerColor=0x7f04030d;

        public static final int hl_cornerRadius=0x7f04030e;

        public static final int hl_cornerRadius_leftBottom=0x7f04030f;

        public static final int hl_cornerRadius_leftTop=0x7f040310;

        public static final int hl_cornerRadius_rightBottom=0x7f040311;

        public static final int hl_cornerRadius_rightTop=0x7f040312;

        public static final int hl_endColor=0x7f040313;

        public static final int hl_layoutBackground=0x7f040314;

        public static final int hl_layoutBackground_clickFalse=0x7f040315;

        public static final int hl_layoutBackground_true=0x7f040316;

        public static final int hl_shadowColor=0x7f040317;

        public static final int hl_shadowHidden=0x7f040318;

        public static final int hl_shadowHiddenBottom=0x7f040319;

        public static final int hl_shadowHiddenLeft=0x7f04031a;

        public static final int hl_shadowHiddenRight=0x7f04031b;

        public static final int hl_shadowHiddenTop=0x7f04031c;

        public static final int hl_shadowLimit=0x7f04031d;

        public static final int hl_shadowOffsetX=0x7f04031e;

        public static final int hl_shadowOffsetY=0x7f04031f;

        public static final int hl_shadowSymmetry=0x7f040320;

        public static final int hl_shapeMode=0x7f040321;

        public static final int hl_startColor=0x7f040322;

        public static final int hl_strokeColor=0x7f040323;

        public static final int hl_strokeColor_true=0x7f040324;

        public static final int hl_strokeWith=0x7f040325;

        public static final int hl_text=0x7f040326;

        public static final int hl_textColor=0x7f040327;

        public static final int hl_textColor_true=0x7f040328;

        public static final int hl_text_true=0x7f040329;

        public static final int holidayText=0x7f04032a;

        public static final int holidayWorkdayDistance=0x7f04032b;

    }
}
