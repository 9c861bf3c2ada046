package com.ixrizo.SKBaseLibrary;

/**
 * Holds the styleable index constants and the attribute index arrays for the view styles.
 */
public final class R {

    public static final class styleable {

        public static final int[] AvatarView;

        public static final int[] BallPulseFooter;

        public static final int[] BaseWheelLayout;

        public static final int[] BezierRadarHeader;

        public static final int[] ButtonBarContainerTheme;

        public static final int[] CircleImageView;

        public static final int[] ClassicsFooter;

        public static final int[] ClassicsHeader;

        public static final int[] CommentsView;

        public static final int[] CommonTextView;

        public static final int[] CornerLabelView;

        public static final int[] CropImageView;

        public static final int[] CustomViewStub;

        public static final int[] DateWheelLayout;

        public static final int[] DatimeWheelLayout;

        public static final int[] DividerLinearLayout;

        public static final int[] DividerLinearLayout_Layout;

        public static final int[] DrawableTextView;

        public static final int[] DropBoxHeader;

        public static final int[] FunGameHitBlockHeader;

        public static final int[] FunGameView;

        public static final int[] IconCountView;

        public static final int[] LabelView;

        public static final int[] LabelViewOne;

        public static final int[] LikeView;

        public static final int[] LinesEditView;

        public static final int[] LinkageWheelLayout;

        public static final int[] LoadingLayout;

        public static final int[] MaterialHeader;

        public static final int[] MessagePicturesLayout;

        public static final int[] MountainSceneView;

        public static final int[] MyEasyPhoto;

        public static final int[] NCalendar;

        public static final int[] NiceImageView;

        public static final int[] NineGridView;

        public static final int[] NumberWheelLayout;

        public static final int[] OptionWheelLayout;

        public static final int[] PathView;

        public static final int[] PhoenixHeader;

        public static final int[] PlayButton;

        public static final int[] PorterImageView;

        public static final int[] PraiseListView;

        public static final int[] PublicTitleView;

        public static final int[] PuzzleView;

        public static final int[] RBaseView;

        public static final int[] RCheckBox;

        public static final int[] RConstraintLayout;

        public static final int[] REditText;

        public static final int[] RFrameLayout;

        public static final int[] RImageView;

        public static final int[] RLinearLayout;

        public static final int[] RRadioButton;

        public static final int[] RRelativeLayout;

        public static final int[] RTextView;

        public static final int[] RView;

        public static final int[] RatioFrameLayout;

        public static final int[] RegexEditText;

        public static final int[] RoundImageView;

        public static final int[] ScaleImageView;

        public static final int[] SettingBar;

        public static final int[] ShadowLayout;

        public static final int[] ShapeButton;

        public static final int[] ShapeCardView;

        public static final int[] ShapeCheckBox;

        public static final int[] ShapeConstraintLayout;

        public static final int[] ShapeEditText;

        public static final int[] ShapeFrameLayout;

        public static final int[] ShapeImageView;

        public static final int[] ShapeLinearLayout;

        public static final int[] ShapeRadioButton;

        public static final int[] ShapeRadioGroup;

        public static final int[] ShapeRecyclerView;

        public static final int[] ShapeRelativeLayout;

        public static final int[] ShapeTextView;

        public static final int[] ShapeView;

        public static final int[] Shape_Button;

        public static final int[] Shape_ConstraintLayout;

        public static final int[] Shape_FrameLayout;

        public static final int[] Shape_LinearLayout;

        public static final int[] Shape_RelativeLayout;

        public static final int[] Shape_TextView;

        public static final int[] Shape_View;

        public static final int[] ShineButton;

        public static final int[] SimpleRatingBar;

        public static final int[] SlantedTextView;

        public static final int[] SmartLoadingView;

        public static final int[] SmartRefreshLayout;

        public static final int[] SmartRefreshLayout_Layout;

        public static final int[] StoreHouseHeader;

        public static final int[] StrokeTextView;

        public static final int[] SubmitButton;

        public static final int[] SubsamplingScaleImageView;

        public static final int[] SuperButton;

        public static final int SuperButton_sCornersTopRightRadius = 4;

        public static final int SuperButton_sGradientAngle = 5;

        public static final int SuperButton_sGradientCenterColor = 6;

        public static final int SuperButton_sGradientCenterX = 7;

        public static final int SuperButton_sGradientCenterY = 8;

        public static final int SuperButton_sGradientEndColor = 9;

        public static final int SuperButton_sGradientGradientRadius = 10;

        public static final int SuperButton_sGradientStartColor = 11;

        public static final int SuperButton_sGradientType = 12;

        public static final int SuperButton_sGradientUseLevel = 13;

        public static final int SuperButton_sGravity = 14;

        public static final int SuperButton_sSelectorDisableColor = 15;

        public static final int SuperButton_sSelectorNormalColor = 16;

        public static final int SuperButton_sSelectorPressedColor = 17;

        public static final int SuperButton_sShapeType = 18;

        public static final int SuperButton_sSizeHeight = 19;

        public static final int SuperButton_sSizeWidth = 20;

        public static final int SuperButton_sSolidColor = 21;

        public static final int SuperButton_sStrokeColor = 22;

        public static final int SuperButton_sStrokeDashGap = 23;

        public static final int SuperButton_sStrokeDashWidth = 24;

        public static final int SuperButton_sStrokeWidth = 25;

        public static final int SuperButton_sUseSelector = 26;

        public static final int[] SuperTextView;

        public static final int SuperTextView_android_imeOptions = 1;

        public static final int SuperTextView_android_inputType = 0;

        public static final int SuperTextView_sBackgroundDrawableRes = 2;

        public static final int SuperTextView_sBottomDividerLineMarginLR = 3;

        public static final int SuperTextView_sBottomDividerLineMarginLeft = 4;

        public static final int SuperTextView_sBottomDividerLineMarginRight = 5;

        public static final int SuperTextView_sCenterBottomLines = 6;

        public static final int SuperTextView_sCenterBottomMaxEms = 7;

        public static final int SuperTextView_sCenterBottomTextColor = 8;

        public static final int SuperTextView_sCenterBottomTextSize = 9;

        public static final int SuperTextView_sCenterBottomTextString = 10;

        public static final int SuperTextView_sCenterLines = 11;

        public static final int SuperTextView_sCenterMaxEms = 12;

        public static final int SuperTextView_sCenterSpaceHeight = 13;

        public static final int SuperTextView_sCenterTextBackground = 14;

        public static final int SuperTextView_sCenterTextColor = 15;

        public static final int SuperTextView_sCenterTextGravity = 16;

        public static final int SuperTextView_sCenterTextSize = 17;

        public static final int SuperTextView_sCenterTextString = 18;

        public static final int SuperTextView_sCenterTopLines = 19;

        public static final int SuperTextView_sCenterTopMaxEms = 20;

        public static final int SuperTextView_sCenterTopTextColor = 21;

        public static final int SuperTextView_sCenterTopTextSize = 22;

        public static final int SuperTextView_sCenterTopTextString = 23;

        public static final int SuperTextView_sCenterTvDrawableHeight = 24;

        public static final int SuperTextView_sCenterTvDrawableLeft = 25;

        public static final int SuperTextView_sCenterTvDrawableRight = 26;

        public static final int SuperTextView_sCenterTvDrawableWidth = 27;

        public static final int SuperTextView_sCenterViewGravity = 28;

        public static final int SuperTextView_sCenterViewMarginLeft = 29;

        public static final int SuperTextView_sCenterViewMarginRight = 30;

        public static final int SuperTextView_sDividerLineColor = 31;

        public static final int SuperTextView_sDividerLineHeight = 32;

        public static final int SuperTextView_sDividerLineType = 33;

        public static final int SuperTextView_sEditActiveLineColor = 34;

        public static final int SuperTextView_sEditCursorDrawable = 35;

        public static final int SuperTextView_sEditCursorVisible = 36;

        public static final int SuperTextView_sEditHint = 37;

        public static final int SuperTextView_sEditHintTextColor = 38;

        public static final int SuperTextView_sEditMarginRight = 39;

        public static final int SuperTextView_sEditMinWidth = 40;

        public static final int SuperTextView_sEditTextColor = 41;

        public static final int SuperTextView_sEditTextSize = 42;

        public static final int SuperTextView_sIsChecked = 43;

        public static final int SuperTextView_sLeftBottomLines = 44;

        public static final int SuperTextView_sLeftBottomMaxEms = 45;

        public static final int SuperTextView_sLeftBottomTextColor = 46;

        public static final int SuperTextView_sLeftBottomTextSize = 47;

        public static final int SuperTextView_sLeftBottomTextString = 48;

        public static final int SuperTextView_sLeftIconHeight = 49;

        public static final int SuperTextView_sLeftIconMarginLeft = 50;

        public static final int SuperTextView_sLeftIconRes = 51;

        public static final int SuperTextView_sLeftIconShowCircle = 52;

        public static final int SuperTextView_sLeftIconWidth = 53;

        public static final int SuperTextView_sLeftLines = 54;

        public static final int SuperTextView_sLeftMaxEms = 55;

        public static final int SuperTextView_sLeftTextBackground = 56;

        public static final int SuperTextView_sLeftTextColor = 57;

        public static final int SuperTextView_sLeftTextGravity = 58;

        public static final int SuperTextView_sLeftTextSize = 59;

        public static final int SuperTextView_sLeftTextString = 60;

        public static final int SuperTextView_sLeftTopLines = 61;

        public static final int SuperTextView_sLeftTopMaxEms = 62;

        public static final int SuperTextView_sLeftTopTextColor = 63;

        public static final int SuperTextView_sLeftTopTextSize = 64;

        public static final int SuperTextView_sLeftTopTextString = 65;

        public static final int SuperTextView_sLeftTvDrawableHeight = 66;

        public static final int SuperTextView_sLeftTvDrawableLeft = 67;

        public static final int SuperTextView_sLeftTvDrawableRight = 68;

        public static final int SuperTextView_sLeftTvDrawableWidth = 69;

        public static final int SuperTextView_sLeftViewGravity = 70;

        public static final int SuperTextView_sLeftViewMarginLeft = 71;

        public static final int SuperTextView_sLeftViewMarginRight = 72;

        public static final int SuperTextView_sLeftViewWidth = 73;

        public static final int SuperTextView_sRightBottomLines = 74;

        public static final int SuperTextView_sRightBottomMaxEms = 75;

        public static final int SuperTextView_sRightBottomTextColor = 76;

        public static final int SuperTextView_sRightBottomTextSize = 77;

        public static final int SuperTextView_sRightBottomTextString = 78;

        public static final int SuperTextView_sRightCheckBoxMarginRight = 79;

        public static final int SuperTextView_sRightCheckBoxRes = 80;

        public static final int SuperTextView_sRightIconHeight = 81;

        public static final int SuperTextView_sRightIconMarginRight = 82;

        public static final int SuperTextView_sRightIconRes = 83;

        public static final int SuperTextView_sRightIconShowCircle = 84;

        public static final int SuperTextView_sRightIconWidth = 85;

        public static final int SuperTextView_sRightLines = 86;

        public static final int SuperTextView_sRightMaxEms = 87;

        public static final int SuperTextView_sRightSwitchMarginRight = 88;

        public static final int SuperTextView_sRightTextBackground = 89;

        public static final int SuperTextView_sRightTextColor = 90;

        public static final int SuperTextView_sRightTextGravity = 91;

        public static final int SuperTextView_sRightTextSize = 92;

        public static final int SuperTextView_sRightTextString = 93;

        public static final int SuperTextView_sRightTopLines = 94;

        public static final int SuperTextView_sRightTopMaxEms = 95;

        public static final int SuperTextView_sRightTopTextColor = 96;

        public static final int SuperTextView_sRightTopTextSize = 97;

        public static final int SuperTextView_sRightTopTextString = 98;

        public static final int SuperTextView_sRightTvDrawableHeight = 99;

        public static final int SuperTextView_sRightTvDrawableLeft = 100;

        public static final int SuperTextView_sRightTvDrawableRight = 101;

        public static final int SuperTextView_sRightTvDrawableWidth = 102;

        public static final int SuperTextView_sRightViewGravity = 103;

        public static final int SuperTextView_sRightViewMarginLeft = 104;

        public static final int SuperTextView_sRightViewMarginRight = 105;

        public static final int SuperTextView_sRightViewType = 106;

        public static final int SuperTextView_sShapeCornersBottomLeftRadius = 107;

        public static final int SuperTextView_sShapeCornersBottomRightRadius = 108;

        public static final int SuperTextView_sShapeCornersRadius = 109;

        public static final int SuperTextView_sShapeCornersTopLeftRadius = 110;

        public static final int SuperTextView_sShapeCornersTopRightRadius = 111;

        public static final int SuperTextView_sShapeSelectorNormalColor = 112;

        public static final int SuperTextView_sShapeSelectorPressedColor = 113;

        public static final int SuperTextView_sShapeSolidColor = 114;

        public static final int SuperTextView_sShapeStrokeColor = 115;

        public static final int SuperTextView_sShapeStrokeDashGap = 116;

        public static final int SuperTextView_sShapeStrokeDashWidth = 117;

        public static final int SuperTextView_sShapeStrokeWidth = 118;

        public static final int SuperTextView_sSwitchIsChecked = 119;

        public static final int SuperTextView_sSwitchMinWidth = 120;

        public static final int SuperTextView_sSwitchPadding = 121;

        public static final int SuperTextView_sTextOff = 122;

        public static final int SuperTextView_sTextOn = 123;

        public static final int SuperTextView_sTextViewDrawablePadding = 124;

        public static final int SuperTextView_sThumbResource = 125;

        public static final int SuperTextView_sThumbTextPadding = 126;

        public static final int SuperTextView_sTopDividerLineMarginLR = 127;

        public static final int SuperTextView_sTopDividerLineMarginLeft = 128;

        public static final int SuperTextView_sTopDividerLineMarginRight = 129;

        public static final int SuperTextView_sTrackResource = 130;

        public static final int SuperTextView_sUseRipple = 131;

        public static final int SuperTextView_sUseShape = 132;

        public static final int[] SwitchButton;

        public static final int SwitchButton_android_checked;

        public static final int SwitchButton_android_enabled;

        public static final int[] TaurusHeader;

        public static final int TaurusHeader_srlPrimaryColor = 0;

        public static final int TaurusHeader_thPrimaryColor;

        public static final int[] TextPathView;

        public static final int TextPathView_autoStart;

        public static final int TextPathView_duration;

        public static final int TextPathView_paintStrokeColor;

        public static final int TextPathView_paintStrokeWidth;

        public static final int TextPathView_pathStrokeColor;

        public static final int TextPathView_pathStrokeWidth;

        public static final int TextPathView_repeat;

        public static final int TextPathView_showInStart;

        public static final int TextPathView_showPainter;

        public static final int TextPathView_showPainterActually;

        public static final int TextPathView_text;

        public static final int TextPathView_textInCenter;

        public static final int TextPathView_textSize;

        public static final int[] TimeWheelLayout;

        public static final int TimeWheelLayout_wheel_hourLabel;

        public static final int TimeWheelLayout_wheel_minuteLabel;

        public static final int TimeWheelLayout_wheel_secondLabel;

        public static final int TimeWheelLayout_wheel_timeMode;

        public static final int[] TitleBar;

        public static final int TitleBar_android_background;

        public static final int TitleBar_barStyle;

        public static final int TitleBar_childVerticalPadding;

        public static final int TitleBar_leftBackground;

        public static final int TitleBar_leftForeground;

        public static final int TitleBar_leftHorizontalPadding;

        public static final int TitleBar_leftIcon;

        public static final int TitleBar_leftIconGravity;

        public static final int TitleBar_leftIconHeight;

        public static final int TitleBar_leftIconPadding;

        public static final int TitleBar_leftIconTint;

        public static final int TitleBar_leftIconWidth;

        public static final int TitleBar_leftTitle;

        public static final int TitleBar_leftTitleColor;

        public static final int TitleBar_leftTitleSize;

        public static final int TitleBar_leftTitleStyle;

        public static final int TitleBar_leftTitleTextEllipsize;

        public static final int TitleBar_lineDrawable;

        public static final int TitleBar_lineSize;

        public static final int TitleBar_lineVisible;

        public static final int TitleBar_rightBackground;

        public static final int TitleBar_rightForeground;

        public static final int TitleBar_rightHorizontalPadding;

        public static final int TitleBar_rightIcon;

        public static final int TitleBar_rightIconGravity;

        public static final int TitleBar_rightIconHeight;

        public static final int TitleBar_rightIconPadding;

        public static final int TitleBar_rightIconTint;

        public static final int TitleBar_rightIconWidth;

        public static final int TitleBar_rightTitle;

        public static final int TitleBar_rightTitleColor;

        public static final int TitleBar_rightTitleSize;

        public static final int TitleBar_rightTitleStyle;

        public static final int TitleBar_rightTitleTextEllipsize;

        public static final int TitleBar_title;

        public static final int TitleBar_titleColor;

        public static final int TitleBar_titleGravity;

        public static final int TitleBar_titleHorizontalPadding;

        public static final int TitleBar_titleIcon;

        public static final int TitleBar_titleIconGravity;

        public static final int TitleBar_titleIconHeight;

        public static final int TitleBar_titleIconPadding;

        public static final int TitleBar_titleIconTint;

        public static final int TitleBar_titleIconWidth;

        public static final int TitleBar_titleSize;

        public static final int TitleBar_titleStyle;

        public static final int TitleBar_titleTextEllipsize;

        public static final int[] TriangleLabelView;

        public static final int TriangleLabelView_backgroundColor;

        public static final int TriangleLabelView_corner;

        public static final int TriangleLabelView_labelBottomPadding;

        public static final int TriangleLabelView_labelCenterPadding;

        public static final int TriangleLabelView_labelTopPadding;

        public static final int TriangleLabelView_primaryText;

        public static final int TriangleLabelView_primaryTextColor;

        public static final int TriangleLabelView_primaryTextSize;

        public static final int TriangleLabelView_primaryTextStyle;

        public static final int TriangleLabelView_secondaryText;

        public static final int TriangleLabelView_secondaryTextColor;

        public static final int TriangleLabelView_secondaryTextSize;

        public static final int TriangleLabelView_secondaryTextStyle;

        public static final int[] TwoLevelHeader;

        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate;

        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel;

        public static final int TwoLevelHeader_srlEnableRefresh;

        public static final int TwoLevelHeader_srlEnableTwoLevel;

        public static final int TwoLevelHeader_srlFloorDuration;

        public static final int TwoLevelHeader_srlFloorRate;

        public static final int TwoLevelHeader_srlMaxRate;

        public static final int TwoLevelHeader_srlRefreshRate;

        public static final int[] VideoPlayer;

        public static final int VideoPlayer_enableAudioFocus = 0;

        public static final int VideoPlayer_looping = 1;

        public static final int VideoPlayer_playerBackgroundColor = 2;

        public static final int VideoPlayer_screenScaleType = 3;

        public static final int[] WaveSwipeHeader;

        public static final int WaveSwipeHeader_srlAccentColor;

        public static final int WaveSwipeHeader_srlPrimaryColor;

        public static final int WaveSwipeHeader_srlShadowColor;

        public static final int WaveSwipeHeader_srlShadowRadius;

        public static final int WaveSwipeHeader_wshAccentColor;

        public static final int WaveSwipeHeader_wshPrimaryColor;

        public static final int WaveSwipeHeader_wshShadowColor;

        public static final int WaveSwipeHeader_wshShadowRadius;

        public static final int[] WheelView;

        public static final int WheelView_wheel_atmosphericEnabled;

        public static final int WheelView_wheel_curtainColor;

        public static final int WheelView_wheel_curtainCorner;

        public static final int WheelView_wheel_curtainEnabled;

        public static final int WheelView_wheel_curtainRadius;

        public static final int WheelView_wheel_curvedEnabled;

        public static final int WheelView_wheel_curvedIndicatorSpace;

        public static final int WheelView_wheel_curvedMaxAngle;

        public static final int WheelView_wheel_cyclicEnabled;

        public static final int WheelView_wheel_indicatorColor;

        public static final int WheelView_wheel_indicatorEnabled;

        public static final int WheelView_wheel_indicatorSize;

        public static final int WheelView_wheel_itemSpace;

        public static final int WheelView_wheel_itemTextAlign;

        public static final int WheelView_wheel_itemTextBoldSelected;

        public static final int WheelView_wheel_itemTextColor;

        public static final int WheelView_wheel_itemTextColorSelected;

        public static final int WheelView_wheel_itemTextSize;

        public static final int WheelView_wheel_itemTextSizeSelected;

        public static final int WheelView_wheel_maxWidthText;

        public static final int WheelView_wheel_sameWidthEnabled;

        public static final int WheelView_wheel_visibleItemCount;
    }
}
