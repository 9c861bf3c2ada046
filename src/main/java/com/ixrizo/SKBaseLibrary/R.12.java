package com.ixrizo.SKBaseLibrary;

public final class R {
    public static final class styleable {
        public static final int BallPulseFooter_srlAnimatingColor;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle;
        public static final int BallPulseFooter_srlNormalColor;
        public static final int BaseWheelLayout_wheel_atmosphericEnabled;
        public static final int BaseWheelLayout_wheel_curtainColor;
        public static final int BaseWheelLayout_wheel_curtainCorner;
        public static final int BaseWheelLayout_wheel_curtainEnabled;
        public static final int BaseWheelLayout_wheel_curtainRadius;
        public static final int BaseWheelLayout_wheel_curvedEnabled;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle;
        public static final int BaseWheelLayout_wheel_cyclicEnabled;
        public static final int BaseWheelLayout_wheel_indicatorColor;
        public static final int BaseWheelLayout_wheel_indicatorEnabled;
        public static final int BaseWheelLayout_wheel_indicatorSize;
        public static final int BaseWheelLayout_wheel_itemSpace;
        public static final int BaseWheelLayout_wheel_itemTextAlign;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected;
        public static final int BaseWheelLayout_wheel_itemTextColor;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected;
        public static final int BaseWheelLayout_wheel_itemTextSize;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected;
        public static final int BaseWheelLayout_wheel_maxWidthText;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled;
        public static final int BaseWheelLayout_wheel_visibleItemCount;
        public static final int BezierRadarHeader_srlAccentColor;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag;
        public static final int BezierRadarHeader_srlPrimaryColor;
        public static final int ClassicsFooter_srlAccentColor;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle;
        public static final int ClassicsFooter_srlDrawableArrow;
        public static final int ClassicsFooter_srlDrawableArrowSize;
        public static final int ClassicsFooter_srlDrawableMarginRight;
        public static final int ClassicsFooter_srlDrawableProgress;
        public static final int ClassicsFooter_srlDrawableProgressSize;
        public static final int ClassicsFooter_srlDrawableSize;
        public static final int ClassicsFooter_srlFinishDuration;
        public static final int ClassicsFooter_srlPrimaryColor;
        public static final int ClassicsFooter_srlTextFailed;
        public static final int ClassicsFooter_srlTextFinish;
        public static final int ClassicsFooter_srlTextLoading;
        public static final int ClassicsFooter_srlTextNothing;
        public static final int ClassicsFooter_srlTextPulling;
        public static final int ClassicsFooter_srlTextRefreshing;
        public static final int ClassicsFooter_srlTextRelease;
        public static final int ClassicsFooter_srlTextSizeTitle;
        public static final int ClassicsHeader_srlAccentColor;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle;
        public static final int ClassicsHeader_srlDrawableArrow;
        public static final int ClassicsHeader_srlDrawableArrowSize;
        public static final int ClassicsHeader_srlDrawableMarginRight;
        public static final int ClassicsHeader_srlDrawableProgress;
        public static final int ClassicsHeader_srlDrawableProgressSize;
        public static final int ClassicsHeader_srlDrawableSize;
        public static final int ClassicsHeader_srlEnableLastTime;
        public static final int ClassicsHeader_srlFinishDuration;
        public static final int ClassicsHeader_srlPrimaryColor;
        public static final int ClassicsHeader_srlTextFailed;
        public static final int ClassicsHeader_srlTextFinish;
        public static final int ClassicsHeader_srlTextLoading;
        public static final int ClassicsHeader_srlTextPulling;
        public static final int ClassicsHeader_srlTextRefreshing;
        public static final int ClassicsHeader_srlTextRelease;
        public static final int ClassicsHeader_srlTextSecondary;
        public static final int ClassicsHeader_srlTextSizeTime;
        public static final int ClassicsHeader_srlTextSizeTitle;
        public static final int ClassicsHeader_srlTextTimeMarginTop;
        public static final int ClassicsHeader_srlTextUpdate;
        public static final int CommentsView_item_change_colors;
        public static final int CornerLabelView_clvFillColor;
        public static final int CornerLabelView_clvFlags;
        public static final int CornerLabelView_clvPaddingBottom;
        public static final int CornerLabelView_clvPaddingCenter;
        public static final int CornerLabelView_clvPaddingTop;
        public static final int CornerLabelView_clvText1;
        public static final int CornerLabelView_clvText1Color;
        public static final int CornerLabelView_clvText1Height;
        public static final int CornerLabelView_clvText2;

        static {
            BallPulseFooter_srlAnimatingColor = 0;
            BallPulseFooter_srlClassicsSpinnerStyle = 1;
            BallPulseFooter_srlNormalColor = 2;
            BaseWheelLayout_wheel_atmosphericEnabled = 0;
            BaseWheelLayout_wheel_curtainColor = 1;
            BaseWheelLayout_wheel_curtainCorner = 2;
            BaseWheelLayout_wheel_curtainEnabled = 3;
            BaseWheelLayout_wheel_curtainRadius = 4;
            BaseWheelLayout_wheel_curvedEnabled = 5;
            BaseWheelLayout_wheel_curvedIndicatorSpace = 6;
            BaseWheelLayout_wheel_curvedMaxAngle = 7;
            BaseWheelLayout_wheel_cyclicEnabled = 8;
            BaseWheelLayout_wheel_indicatorColor = 9;
            BaseWheelLayout_wheel_indicatorEnabled = 10;
            BaseWheelLayout_wheel_indicatorSize = 11;
            BaseWheelLayout_wheel_itemSpace = 12;
            BaseWheelLayout_wheel_itemTextAlign = 13;
            BaseWheelLayout_wheel_itemTextBoldSelected = 14;
            BaseWheelLayout_wheel_itemTextColor = 15;
            BaseWheelLayout_wheel_itemTextColorSelected = 16;
            BaseWheelLayout_wheel_itemTextSize = 17;
            BaseWheelLayout_wheel_itemTextSizeSelected = 18;
            BaseWheelLayout_wheel_maxWidthText = 19;
            BaseWheelLayout_wheel_sameWidthEnabled = 20;
            BaseWheelLayout_wheel_visibleItemCount = 21;
            BezierRadarHeader_srlAccentColor = 0;
            BezierRadarHeader_srlEnableHorizontalDrag = 1;
            BezierRadarHeader_srlPrimaryColor = 2;
            ClassicsFooter_srlAccentColor = 0;
            ClassicsFooter_srlClassicsSpinnerStyle = 1;
            ClassicsFooter_srlDrawableArrow = 2;
            ClassicsFooter_srlDrawableArrowSize = 3;
            ClassicsFooter_srlDrawableMarginRight = 4;
            ClassicsFooter_srlDrawableProgress = 5;
            ClassicsFooter_srlDrawableProgressSize = 6;
            ClassicsFooter_srlDrawableSize = 7;
            ClassicsFooter_srlFinishDuration = 8;
            ClassicsFooter_srlPrimaryColor = 9;
            ClassicsFooter_srlTextFailed = 10;
            ClassicsFooter_srlTextFinish = 11;
            ClassicsFooter_srlTextLoading = 12;
            ClassicsFooter_srlTextNothing = 13;
            ClassicsFooter_srlTextPulling = 14;
            ClassicsFooter_srlTextRefreshing = 15;
            ClassicsFooter_srlTextRelease = 16;
            ClassicsFooter_srlTextSizeTitle = 17;
            ClassicsHeader_srlAccentColor = 0;
            ClassicsHeader_srlClassicsSpinnerStyle = 1;
            ClassicsHeader_srlDrawableArrow = 2;
            ClassicsHeader_srlDrawableArrowSize = 3;
            ClassicsHeader_srlDrawableMarginRight = 4;
            ClassicsHeader_srlDrawableProgress = 5;
            ClassicsHeader_srlDrawableProgressSize = 6;
            ClassicsHeader_srlDrawableSize = 7;
            ClassicsHeader_srlEnableLastTime = 8;
            ClassicsHeader_srlFinishDuration = 9;
            ClassicsHeader_srlPrimaryColor = 10;
            ClassicsHeader_srlTextFailed = 11;
            ClassicsHeader_srlTextFinish = 12;
            ClassicsHeader_srlTextLoading = 13;
            ClassicsHeader_srlTextPulling = 14;
            ClassicsHeader_srlTextRefreshing = 15;
            ClassicsHeader_srlTextRelease = 16;
            ClassicsHeader_srlTextSecondary = 17;
            ClassicsHeader_srlTextSizeTime = 18;
            ClassicsHeader_srlTextSizeTitle = 19;
            ClassicsHeader_srlTextTimeMarginTop = 20;
            ClassicsHeader_srlTextUpdate = 21;
            CommentsView_item_change_colors = 0;
            CornerLabelView_clvFillColor = 0;
            CornerLabelView_clvFlags = 1;
            CornerLabelView_clvPaddingBottom = 2;
            CornerLabelView_clvPaddingCenter = 3;
            CornerLabelView_clvPaddingTop = 4;
            CornerLabelView_clvText1 = 5;
            CornerLabelView_clvText1Color = 6;
            CornerLabelView_clvText1Height = 7;
            CornerLabelView_clvText2 = 8;
            CornerLabelView_clvText2Color = 9;
            CornerLabelView_clvText2Height = 10;
            CropImageView_cropAspectRatioX = 0;
            CropImageView_cropAspectRatioY = 1;
            CropImageView_cropAutoZoomEnabled = 2;
            CropImageView_cropBackgroundColor = 3;
            CropImageView_cropBorderCornerColor = 4;
            CropImageView_cropBorderCornerLength = 5;
            CropImageView_cropBorderCornerOffset = 6;
            CropImageView_cropBorderCornerThickness = 7;
            CropImageView_cropBorderLineColor = 8;
            CropImageView_cropBorderLineThickness = 9;
            CropImageView_cropFixAspectRatio = 10;
            CropImageView_cropGuidelines = 11;
            CropImageView_cropGuidelinesColor = 12;
            CropImageView_cropGuidelinesThickness = 13;
            CropImageView_cropInitialCropWindowPaddingRatio = 14;
            CropImageView_cropMaxCropResultHeightPX = 15;
            CropImageView_cropMaxCropResultWidthPX = 16;
            CropImageView_cropMaxZoom = 17;
            CropImageView_cropMinCropResultHeightPX = 18;
            CropImageView_cropMinCropResultWidthPX = 19;
            CropImageView_cropMinCropWindowHeight = 20;
            CropImageView_cropMinCropWindowWidth = 21;
            CropImageView_cropMultiTouchEnabled = 22;
            CropImageView_cropScaleType = 23;
            CropImageView_cropShape = 24;
            CropImageView_cropShowCropOverlay = 25;
            CropImageView_cropShowProgressBar = 26;
            CropImageView_cropSnapRadius = 27;
            CropImageView_cropTouchRadius = 28;
            DateWheelLayout_wheel_dateMode = 0;
            DateWheelLayout_wheel_dayLabel = 1;
            DateWheelLayout_wheel_monthLabel = 2;
            DateWheelLayout_wheel_yearLabel = 3;
            DatimeWheelLayout_wheel_dateMode = 0;
            DatimeWheelLayout_wheel_dayLabel = 1;
            DatimeWheelLayout_wheel_hourLabel = 2;
            DatimeWheelLayout_wheel_minuteLabel = 3;
            DatimeWheelLayout_wheel_monthLabel = 4;
            DatimeWheelLayout_wheel_secondLabel = 5;
            DatimeWheelLayout_wheel_timeMode = 6;
            DatimeWheelLayout_wheel_yearLabel = 7;
            DividerLinearLayout_Layout_divider_item_bottom = 0;
            DividerLinearLayout_Layout_divider_item_color = 1;
            DividerLinearLayout_Layout_divider_item_padding_left = 2;
            DividerLinearLayout_Layout_divider_item_padding_right = 3;
            DividerLinearLayout_Layout_divider_item_size = 4;
            DividerLinearLayout_Layout_divider_item_top = 5;
            DividerLinearLayout_divider_bottom = 0;
            DividerLinearLayout_divider_color = 1;
            DividerLinearLayout_divider_padding_left = 2;
            DividerLinearLayout_divider_padding_right = 3;
            DividerLinearLayout_divider_size = 4;
            DividerLinearLayout_divider_top = 5;
            DrawableTextView_drawableHeight = 0;
            DrawableTextView_drawableWidth = 1;
            DropBoxHeader_dhDrawable1 = 0;
            DropBoxHeader_dhDrawable2 = 1;
            DropBoxHeader_dhDrawable3 = 2;
            DropBoxHeader_srlDrawable1 = 3;
            DropBoxHeader_srlDrawable2 = 4;
            DropBoxHeader_srlDrawable3 = 5;
            FunGameHitBlockHeader_fghBallSpeed = 0;
            FunGameHitBlockHeader_fghBlockHorizontalNum = 1;
            FunGameHitBlockHeader_srlBallSpeed = 2;
            FunGameHitBlockHeader_srlBlockHorizontalNum = 3;
            FunGameView_fghBackColor = 0;
            FunGameView_fghLeftColor = 1;
            FunGameView_fghMaskTextBottom = 2;
            FunGameView_fghMaskTextSizeBottom = 3;
            FunGameView_fghMaskTextSizeTop = 4;
            FunGameView_fghMaskTextTop = 5;
            FunGameView_fghMaskTextTopPull = 6;
            FunGameView_fghMaskTextTopRelease = 7;
            FunGameView_fghMiddleColor = 8;
            FunGameView_fghRightColor = 9;
            FunGameView_fghTextGameOver = 10;
            FunGameView_fghTextLoading = 11;
            FunGameView_fghTextLoadingFailed = 12;
            FunGameView_fghTextLoadingFinished = 13;
            FunGameView_srlBackColor = 14;
            FunGameView_srlLeftColor = 15;
            FunGameView_srlMaskTextBottom = 16;
            FunGameView_srlMaskTextSizeBottom = 17;
            FunGameView_srlMaskTextSizeTop = 18;
            FunGameView_srlMaskTextTop = 19;
            FunGameView_srlMaskTextTopPull = 20;
            FunGameView_srlMaskTextTopRelease = 21;
            FunGameView_srlMiddleColor = 22;
            FunGameView_srlRightColor = 23;
            FunGameView_srlTextGameOver = 24;
            FunGameView_srlTextLoading = 25;
            FunGameView_srlTextLoadingFailed = 26;
            FunGameView_srlTextLoadingFinished = 27;
            IconCountView_checked = 0;
            IconCountView_count = 1;
            IconCountView_icv_textSize = 2;
            IconCountView_normalRes = 3;
            IconCountView_selectedRes = 4;
            IconCountView_textNormalColor = 5;
            IconCountView_textSelectedColor = 6;
            IconCountView_zeroText = 7;
            LabelViewOne_lv_background_color = 0;
            LabelViewOne_lv_fill_size = 1;
            LabelViewOne_lv_fill_triangle = 2;
            LabelViewOne_lv_gravity = 3;
            LabelViewOne_lv_min_size = 4;
            LabelViewOne_lv_padding = 5;
            LabelViewOne_lv_text = 6;
            LabelViewOne_lv_text_all_caps = 7;
            LabelViewOne_lv_text_bold = 8;
            LabelViewOne_lv_text_color = 9;
            LabelViewOne_lv_text_size = 10;
            LabelView_label_backgroundColor = 0;
            LabelView_label_distance = 1;
            LabelView_label_height = 2;
            LabelView_label_orientation = 3;
            LabelView_label_strokeColor = 4;
            LabelView_label_strokeWidth = 5;
            LabelView_label_text = 6;
            LabelView_label_textColor = 7;
            LabelView_label_textSize = 8;
            LabelView_label_textStyle = 9;
            LabelView_label_visual = 10;
            LikeView_like_canCancel = 0;
            LikeView_like_hasFly = 1;
            LikeView_like_iconSize = 2;
            LikeView_like_textSize = 3;
            LinesEditView_lev_contentText = 0;
            LinesEditView_lev_contentTextColor = 1;
            LinesEditView_lev_contentTextSize = 2;
            LinesEditView_lev_hinHeight = 3;
            LinesEditView_lev_hintText = 4;
            LinesEditView_lev_hintTextColor = 5;
            LinesEditView_lev_ignoreCnOrEn = 6;
            LinesEditView_lev_maxCount = 7;
            LinesEditView_lev_maxHeight = 8;
            LinkageWheelLayout_wheel_firstLabel = 0;
            LinkageWheelLayout_wheel_firstVisible = 1;
            LinkageWheelLayout_wheel_secondLabel = 2;
            LinkageWheelLayout_wheel_thirdLabel = 3;
            LinkageWheelLayout_wheel_thirdVisible = 4;
            LoadingLayout_llButtonBackground = 0;
            LoadingLayout_llButtonTextColor = 1;
            LoadingLayout_llButtonTextSize = 2;
            LoadingLayout_llEmptyImage = 3;
            LoadingLayout_llEmptyResId = 4;
            LoadingLayout_llEmptyText = 5;
            LoadingLayout_llErrorImage = 6;
            LoadingLayout_llErrorResId = 7;
            LoadingLayout_llErrorText = 8;
            LoadingLayout_llLoadingResId = 9;
            LoadingLayout_llRetryText = 10;
            LoadingLayout_llTextColor = 11;
            LoadingLayout_llTextSize = 12;
            MaterialHeader_mhPrimaryColor = 0;
            MaterialHeader_mhScrollableWhenRefreshing = 1;
            MaterialHeader_mhShadowColor = 2;
            MaterialHeader_mhShadowRadius = 3;
            MaterialHeader_mhShowBezierWave = 4;
            MaterialHeader_srlPrimaryColor = 5;
            MaterialHeader_srlScrollableWhenRefreshing = 6;
            MaterialHeader_srlShadowRadius = 8;
            MaterialHeader_srlShowBezierWave = 9;
            MessagePicturesLayout_MAX_DISPLAY_COUNT = 0;
            MessagePicturesLayout_MessageSelectMode = 1;
            MessagePicturesLayout_SingleMaxSize = 2;
            MessagePicturesLayout_SpaceSize = 3;
            MessagePicturesLayout_orientation = 4;
            MessagePicturesLayout_roundPx = 5;
            MountainSceneView_msvPrimaryColor = 0;
            MountainSceneView_msvViewportHeight = 1;
            MyEasyPhoto_ACTION_DELETE = 0;
            MyEasyPhoto_EPSegment = 1;
            MyEasyPhoto_EPSelectedPhotos = 2;
            MyEasyPhoto_EPShowCamera = 3;
            MyEasyPhoto_EPShowCleanMenu = 4;
            MyEasyPhoto_EPShowGif = 5;
            MyEasyPhoto_EPShowHint = 6;
            MyEasyPhoto_EPShowPuzzleMenu = 7;
            MyEasyPhoto_EPShowVideo = 8;
            MyEasyPhoto_EPSingleType = 9;
            MyEasyPhoto_MEPAddDialog = 10;
            MyEasyPhoto_SingleSelectCount = 11;
            MyEasyPhoto_isDrag = 12;
            MyEasyPhoto_pictureCount = 13;
            MyEasyPhoto_rowShowCount = 14;
            MyEasyPhoto_videoCount = 15;
            NCalendar_WeekBarTextColor = 0;
            NCalendar_allMonthSixLine = 1;
            NCalendar_animationDuration = 2;
            NCalendar_calendarBackground = 3;
            NCalendar_calendarHeight = 4;
            NCalendar_defaultCalendar = 5;
            NCalendar_defaultCheckedBackground = 6;
            NCalendar_defaultCheckedHoliday = 7;
            NCalendar_defaultCheckedHolidayTextColor = 8;
            NCalendar_defaultCheckedLunarTextColor = 9;
            NCalendar_defaultCheckedPoint = 10;
            NCalendar_defaultCheckedSolarTextColor = 11;
            NCalendar_defaultCheckedWorkday = 12;
            NCalendar_defaultCheckedWorkdayTextColor = 13;
            NCalendar_defaultUnCheckedHoliday = 14;
            NCalendar_defaultUnCheckedHolidayTextColor = 15;
            NCalendar_defaultUnCheckedLunarTextColor = 16;
            NCalendar_defaultUnCheckedPoint = 17;
            NCalendar_defaultUnCheckedSolarTextColor = 18;
            NCalendar_defaultUnCheckedWorkday = 19;
            NCalendar_defaultUnCheckedWorkdayTextColor = 20;
            NCalendar_disabledAlphaColor = 21;
            NCalendar_disabledString = 23;
            NCalendar_firstDayOfWeek = 24;
            NCalendar_holidayText = 25;
            NCalendar_holidayWorkdayDistance = 26;
            NCalendar_holidayWorkdayLocation = 27;
            NCalendar_holidayWorkdayTextBold = 28;
            NCalendar_holidayWorkdayTextSize = 29;
            NCalendar_lastNextMonthClickEnable = 30;
            NCalendar_lastNextMothAlphaColor = 31;
            NCalendar_lunarDistance = 32;
            NCalendar_lunarTextBold = 33;
            NCalendar_lunarTextSize = 34;
            NCalendar_numberBackgroundAlphaColor = 35;
            NCalendar_numberBackgroundTextColor = 36;
            NCalendar_numberBackgroundTextSize = 37;
            NCalendar_pointDistance = 38;
            NCalendar_pointLocation = 39;
            NCalendar_showHoliday = 41;
            NCalendar_showLunar = 42;
            NCalendar_showNumberBackground = 43;
            NCalendar_solarTextBold = 44;
            NCalendar_solarTextSize = 45;
            NCalendar_stretchCalendarEnable = 46;
            NCalendar_stretchCalendarHeight = 47;
            NCalendar_stretchTextBold = 48;
            NCalendar_stretchTextColor = 49;
            NCalendar_stretchTextDistance = 50;
            NCalendar_stretchTextSize = 51;
            NCalendar_todayCheckedBackground = 52;
            NCalendar_todayCheckedHoliday = 53;
            NCalendar_todayCheckedHolidayTextColor = 54;
            NCalendar_todayCheckedLunarTextColor = 55;
            NCalendar_todayCheckedPoint = 56;
            NCalendar_todayCheckedSolarTextColor = 57;
            NCalendar_todayCheckedWorkday = 58;
            NCalendar_todayCheckedWorkdayTextColor = 59;
            NCalendar_todayUnCheckedHoliday = 60;
            NCalendar_todayUnCheckedHolidayTextColor = 61;
            NCalendar_todayUnCheckedLunarTextColor = 62;
            NCalendar_todayUnCheckedPoint = 63;
            NCalendar_todayUnCheckedSolarTextColor = 64;
            NCalendar_todayUnCheckedWorkday = 65;
            NCalendar_todayUnCheckedWorkdayTextColor = 66;
            NCalendar_workdayText = 67;
            NiceImageView_niv_border_color = 0;
            NiceImageView_niv_border_width = 1;
            NiceImageView_niv_corner_bottom_left_radius = 2;
            NiceImageView_niv_corner_bottom_right_radius = 3;
            NiceImageView_niv_corner_radius = 4;
            NiceImageView_niv_corner_top_left_radius = 5;
            NiceImageView_niv_corner_top_right_radius = 6;
            NiceImageView_niv_inner_border_color = 7;
            NiceImageView_niv_inner_border_width = 8;
            NiceImageView_niv_is_circle = 9;
            NiceImageView_niv_is_cover_src = 10;
            NiceImageView_niv_mask_color = 11;
            NineGridView_ngv_gridSpacing = 0;
            NineGridView_ngv_hasMaxSize = 1;
            NineGridView_ngv_hasSingleImageMaxPicSize = 2;
            NineGridView_ngv_maxSize = 3;
            NineGridView_ngv_mode = 4;
            NineGridView_ngv_singleImagePaddingLeft = 5;
            NineGridView_ngv_singleImagePaddingRight = 6;
            NineGridView_ngv_singleImageRatio = 7;
            NineGridView_ngv_singleImageSize = 8;
            NineGridView_ngv_singleOriginalSize = 9;
            NumberWheelLayout_wheel_isDecimal = 0;
            NumberWheelLayout_wheel_maxNumber = 1;
            NumberWheelLayout_wheel_minNumber = 2;
            NumberWheelLayout_wheel_stepNumber = 3;
            OptionWheelLayout_wheel_label = 0;
            PathView_duration = 0;
            PathView_paintStrokeColor = 1;
            PathView_paintStrokeWidth = 2;
            PathView_pathStrokeColor = 3;
            PathView_pathStrokeWidth = 4;
            PathView_repeat = 5;
            PathView_showPainter = 6;
            PathView_showPainterActually = 7;
            PhoenixHeader_phAccentColor = 0;
            PhoenixHeader_phPrimaryColor = 1;
            PhoenixHeader_srlAccentColor = 2;
            PhoenixHeader_srlPrimaryColor = 3;
            PlayButton_pb_animDuration = 0;
            PlayButton_pb_lineColor = 1;
            PlayButton_pb_lineSize = 2;
            PorterImageView_siShape = 0;
            PraiseListView_item_change_color = 0;
            PraiseListView_item_color = 1;
            PraiseListView_item_selector_color = 2;
            PublicTitleView_ptv_ShowRedDot = 0;
            PublicTitleView_ptv_TitleText = 1;
            PublicTitleView_ptv_redDot_padding = 2;
            PuzzleView_animation_duration = 0;
            PuzzleView_handle_bar_color = 1;
            PuzzleView_line_color = 2;
            PuzzleView_line_size = 3;
            PuzzleView_need_draw_line = 4;
            PuzzleView_need_draw_outer_line = 5;
            PuzzleView_piece_padding = 6;
            PuzzleView_radian = 7;
            PuzzleView_selected_line_color = 8;
            RBaseView_background_checked = 0;
            RBaseView_background_normal = 1;
            RBaseView_background_pressed = 2;
            RBaseView_background_selected = 3;
            RBaseView_background_unable = 4;
            RBaseView_border_color_checked = 5;
            RBaseView_border_color_normal = 6;
            RBaseView_border_color_pressed = 7;
            RBaseView_border_color_selected = 8;
            RBaseView_border_color_unable = 9;
            RBaseView_border_dash_gap = 10;
            RBaseView_border_dash_width = 11;
            RBaseView_border_width_checked = 12;
            RBaseView_border_width_normal = 13;
            RBaseView_border_width_pressed = 14;
            RBaseView_border_width_selected = 15;
            RBaseView_border_width_unable = 16;
            RBaseView_clip_layout = 17;
            RBaseView_corner_radius = 18;
            RBaseView_corner_radius_bottom_left = 19;
            RBaseView_corner_radius_bottom_right = 20;
            RBaseView_corner_radius_top_left = 21;
            RBaseView_corner_radius_top_right = 22;
            RBaseView_enabled = 23;
            RBaseView_gradient_centerX = 24;
            RBaseView_gradient_centerY = 25;
            RBaseView_gradient_orientation = 26;
            RBaseView_gradient_radius = 27;
            RBaseView_gradient_type = 28;
            RBaseView_ripple = 29;
            RBaseView_ripple_color = 30;
            RBaseView_ripple_mask = 31;
            RBaseView_ripple_mask_style = 32;
            RBaseView_shadow_color = 33;
            RBaseView_shadow_dx = 34;
            RBaseView_shadow_dy = 35;
            RBaseView_shadow_radius = 36;
            RImageView_border_color = 0;
            RImageView_border_width = 1;
            RImageView_corner_radius = 2;
            RImageView_corner_radius_bottom_left = 3;
            RImageView_corner_radius_bottom_right = 4;
            RImageView_corner_radius_top_left = 5;
            RImageView_corner_radius_top_right = 6;
            RImageView_is_circle = 7;
            RTextView_android_drawableBottom = 1;
            RTextView_android_drawableEnd = 5;
            RTextView_android_drawableLeft = 2;
            RTextView_android_drawableRight = 3;
            RTextView_android_drawableStart = 4;
            RTextView_android_drawableTop = 0;
            RTextView_icon_checked_bottom = 34;
            RTextView_icon_checked_left = 35;
            RTextView_icon_checked_right = 36;
            RTextView_icon_checked_top = 37;
            RTextView_icon_direction = 38;
            RTextView_icon_height = 39;
            RTextView_icon_height_bottom = 40;
            RTextView_icon_height_left = 41;
            RTextView_icon_height_right = 42;
            RTextView_icon_height_top = 43;
            RTextView_icon_normal_bottom = 44;
            RTextView_icon_normal_left = 45;
            RTextView_icon_normal_right = 46;
            RTextView_icon_normal_top = 47;
            RTextView_icon_pressed_bottom = 48;
            RTextView_icon_pressed_left = 49;
            RTextView_icon_pressed_right = 50;
            RTextView_icon_pressed_top = 51;
            RTextView_icon_selected_bottom = 52;
            RTextView_icon_selected_left = 53;
            RTextView_icon_selected_right = 54;
            RTextView_icon_selected_top = 55;
            RTextView_icon_src_checked = 56;
            RTextView_icon_src_normal = 57;
            RTextView_icon_src_pressed = 58;
            RTextView_icon_src_selected = 59;
            RTextView_icon_src_unable = 60;
            RTextView_icon_unable_bottom = 61;
            RTextView_icon_unable_left = 62;
            RTextView_icon_unable_right = 63;
            RTextView_icon_unable_top = 64;
            RTextView_icon_width = 65;
            RTextView_icon_width_bottom = 66;
            RTextView_icon_width_left = 67;
            RTextView_icon_width_right = 68;
            RTextView_icon_width_top = 69;
            RTextView_icon_with_text = 70;
            RTextView_text_color_checked = 79;
            RTextView_text_color_normal = 80;
            RTextView_text_color_pressed = 81;
            RTextView_text_color_selected = 82;
            RTextView_text_color_unable = 83;
            RTextView_text_typeface = 84;
            RegexEditText_inputRegex = 0;
            RegexEditText_regexType = 1;
            RoundImageView_round_radius = 0;
            RoundImageView_round_stoker_color = 1;
            RoundImageView_round_stoker_width = 2;
            ScaleImageView_scaleRatio = 0;
            SettingBar_bar_backgroundVisible = 0;
            SettingBar_bar_bottomPadding = 1;
            SettingBar_bar_leftDrawable = 2;
            SettingBar_bar_leftDrawableHeight = 3;
            SettingBar_bar_leftDrawablePadding = 4;
            SettingBar_bar_leftDrawableTint = 5;
            SettingBar_bar_leftDrawableWidth = 6;
            SettingBar_bar_leftPadding = 7;
            SettingBar_bar_leftText = 8;
            SettingBar_bar_leftTextColor = 9;
            SettingBar_bar_leftTextHint = 10;
            SettingBar_bar_leftTextSize = 11;
            SettingBar_bar_leftTitleStyle = 12;
            SettingBar_bar_lineDrawable = 13;
            SettingBar_bar_lineLeftMargin = 14;
            SettingBar_bar_lineRightMargin = 15;
            SettingBar_bar_lineSize = 16;
            SettingBar_bar_lineVisible = 17;
            SettingBar_bar_redDotDrawable = 18;
            SettingBar_bar_redDotGravity = 19;
            SettingBar_bar_redDotPaddingBottom = 20;
            SettingBar_bar_redDotPaddingLeft = 21;
            SettingBar_bar_redDotPaddingRight = 22;
            SettingBar_bar_redDotPaddingTop = 23;
            SettingBar_bar_redDotSize = 24;
            SettingBar_bar_redDotVisible = 25;
            SettingBar_bar_rightDrawable = 26;
            SettingBar_bar_rightDrawableHeight = 27;
            SettingBar_bar_rightDrawablePadding = 28;
            SettingBar_bar_rightDrawableTint = 29;
            SettingBar_bar_rightDrawableWidth = 30;
            SettingBar_bar_rightPadding = 31;
            SettingBar_bar_rightText = 32;
            SettingBar_bar_rightTextColor = 33;
            SettingBar_bar_rightTextHint = 34;
            SettingBar_bar_rightTextSize = 35;
            SettingBar_bar_topPadding = 36;
            ShadowLayout_clickable = 0;
            ShadowLayout_hl_angle = 1;
            ShadowLayout_hl_bindTextView = 2;
            ShadowLayout_hl_centerColor = 3;
            ShadowLayout_hl_cornerRadius = 4;
            ShadowLayout_hl_cornerRadius_leftBottom = 5;
            ShadowLayout_hl_cornerRadius_leftTop = 6;
            ShadowLayout_hl_cornerRadius_rightBottom = 7;
            ShadowLayout_hl_cornerRadius_rightTop = 8;
            ShadowLayout_hl_endColor = 9;
            ShadowLayout_hl_layoutBackground = 10;
            ShadowLayout_hl_layoutBackground_clickFalse = 11;
            ShadowLayout_hl_layoutBackground_true = 12;
            ShadowLayout_hl_shadowColor = 13;
            ShadowLayout_hl_shadowHidden = 14;
            ShadowLayout_hl_shadowHiddenBottom = 15;
            ShadowLayout_hl_shadowHiddenLeft = 16;
            ShadowLayout_hl_shadowHiddenRight = 17;
            ShadowLayout_hl_shadowHiddenTop = 18;
            ShadowLayout_hl_shadowLimit = 19;
            ShadowLayout_hl_shadowOffsetX = 20;
            ShadowLayout_hl_shadowOffsetY = 21;
            ShadowLayout_hl_shadowSymmetry = 22;
            ShadowLayout_hl_shapeMode = 23;
            ShadowLayout_hl_startColor = 24;
            ShadowLayout_hl_strokeColor = 25;
            ShadowLayout_hl_strokeColor_true = 26;
            ShadowLayout_hl_strokeWith = 27;
            ShadowLayout_hl_text = 28;
            ShadowLayout_hl_textColor = 29;
            ShadowLayout_hl_textColor_true = 30;
            ShadowLayout_hl_text_true = 31;
            ShapeButton_shape = 0;
            ShapeButton_shape_angle = 1;
            ShapeButton_shape_bottomLeftRadius = 2;
            ShapeButton_shape_bottomRightRadius = 3;
            ShapeButton_shape_centerColor = 4;
            ShapeButton_shape_centerX = 5;
            ShapeButton_shape_centerY = 6;
            ShapeButton_shape_dashGap = 7;
            ShapeButton_shape_dashWidth = 8;
            ShapeButton_shape_endColor = 9;
            ShapeButton_shape_gradientRadius = 10;
            ShapeButton_shape_gradientType = 11;
            ShapeButton_shape_height = 12;
            ShapeButton_shape_innerRadius = 13;
            ShapeButton_shape_innerRadiusRatio = 14;
            ShapeButton_shape_lineGravity = 15;
            ShapeButton_shape_radius = 16;
            ShapeButton_shape_shadowColor = 17;
            ShapeButton_shape_shadowOffsetX = 18;
            ShapeButton_shape_shadowOffsetY = 19;
            ShapeButton_shape_shadowSize = 20;
            ShapeButton_shape_solidColor = 21;
            ShapeButton_shape_solidDisabledColor = 22;
            ShapeButton_shape_solidFocusedColor = 23;
            ShapeButton_shape_solidPressedColor = 24;
            ShapeButton_shape_solidSelectedColor = 25;
            ShapeButton_shape_startColor = 26;
            ShapeButton_shape_strokeCenterColor = 27;
            ShapeButton_shape_strokeColor = 28;
            ShapeButton_shape_strokeDisabledColor = 29;
            ShapeButton_shape_strokeEndColor = 30;
            ShapeButton_shape_strokeFocusedColor = 31;
            ShapeButton_shape_strokePressedColor = 32;
            ShapeButton_shape_strokeSelectedColor = 33;
            ShapeButton_shape_strokeStartColor = 34;
            ShapeButton_shape_strokeWidth = 35;
            ShapeButton_shape_textCenterColor = 36;
            ShapeButton_shape_textColor = 37;
            ShapeButton_shape_textDisabledColor = 38;
            ShapeButton_shape_textEndColor = 39;
            ShapeButton_shape_textFocusedColor = 40;
            ShapeButton_shape_textGradientOrientation = 41;
            ShapeButton_shape_textPressedColor = 42;
            ShapeButton_shape_textSelectedColor = 43;
            ShapeButton_shape_textStartColor = 44;
            ShapeButton_shape_textStrokeColor = 45;
            ShapeButton_shape_textStrokeSize = 46;
            ShapeButton_shape_thickness = 47;
            ShapeButton_shape_thicknessRatio = 48;
            ShapeButton_shape_topLeftRadius = 49;
            ShapeButton_shape_topRightRadius = 50;
            ShapeButton_shape_useLevel = 51;
            ShapeButton_shape_width = 52;
            ShapeCheckBox_shape = 0;
            ShapeCheckBox_shape_angle = 1;
            ShapeCheckBox_shape_bottomLeftRadius = 2;
            ShapeCheckBox_shape_bottomRightRadius = 3;
            ShapeCheckBox_shape_buttonCheckedDrawable = 4;
            ShapeCheckBox_shape_buttonDisabledDrawable = 5;
            ShapeCheckBox_shape_buttonDrawable = 6;
            ShapeCheckBox_shape_buttonFocusedDrawable = 7;
            ShapeCheckBox_shape_buttonPressedDrawable = 8;
            ShapeCheckBox_shape_buttonSelectedDrawable = 9;
            ShapeCheckBox_shape_centerColor = 10;
            ShapeCheckBox_shape_centerX = 11;
            ShapeCheckBox_shape_centerY = 12;
            ShapeCheckBox_shape_dashGap = 13;
            ShapeCheckBox_shape_dashWidth = 14;
            ShapeCheckBox_shape_endColor = 15;
            ShapeCheckBox_shape_gradientRadius = 16;
            ShapeCheckBox_shape_gradientType = 17;
            ShapeCheckBox_shape_height = 18;
            ShapeCheckBox_shape_innerRadius = 19;
            ShapeCheckBox_shape_innerRadiusRatio = 20;
            ShapeCheckBox_shape_lineGravity = 21;
            ShapeCheckBox_shape_radius = 22;
            ShapeCheckBox_shape_shadowColor = 23;
            ShapeCheckBox_shape_shadowOffsetX = 24;
            ShapeCheckBox_shape_shadowOffsetY = 25;
            ShapeCheckBox_shape_shadowSize = 26;
            ShapeCheckBox_shape_solidCheckedColor = 27;
            ShapeCheckBox_shape_solidColor = 28;
            ShapeCheckBox_shape_solidDisabledColor = 29;
            ShapeCheckBox_shape_solidFocusedColor = 30;
            ShapeCheckBox_shape_solidPressedColor = 31;
            ShapeCheckBox_shape_solidSelectedColor = 32;
            ShapeCheckBox_shape_startColor = 33;
            ShapeCheckBox_shape_strokeCenterColor = 34;
            ShapeCheckBox_shape_strokeCheckedColor = 35;
            ShapeCheckBox_shape_strokeColor = 36;
            ShapeCheckBox_shape_strokeDisabledColor = 37;
            ShapeCheckBox_shape_strokeEndColor = 38;
            ShapeCheckBox_shape_strokeFocusedColor = 39;
            ShapeCheckBox_shape_strokePressedColor = 40;
            ShapeCheckBox_shape_strokeSelectedColor = 41;
            ShapeCheckBox_shape_strokeStartColor = 42;
            ShapeCheckBox_shape_strokeWidth = 43;
            ShapeCheckBox_shape_textCenterColor = 44;
            ShapeCheckBox_shape_textCheckedColor = 45;
            ShapeCheckBox_shape_textColor = 46;
            ShapeCheckBox_shape_textDisabledColor = 47;
            ShapeCheckBox_shape_textEndColor = 48;
            ShapeCheckBox_shape_textFocusedColor = 49;
            ShapeCheckBox_shape_textGradientOrientation = 50;
            ShapeCheckBox_shape_textPressedColor = 51;
            ShapeCheckBox_shape_textSelectedColor = 52;
            ShapeCheckBox_shape_textStartColor = 53;
            ShapeCheckBox_shape_textStrokeColor = 54;
            ShapeCheckBox_shape_textStrokeSize = 55;
            ShapeCheckBox_shape_thickness = 56;
            ShapeCheckBox_shape_thicknessRatio = 57;
            ShapeCheckBox_shape_topLeftRadius = 58;
            ShapeCheckBox_shape_topRightRadius = 59;
            ShapeCheckBox_shape_useLevel = 60;
            ShapeCheckBox_shape_width = 61;
            ShapeConstraintLayout_shape = 0;
            ShapeConstraintLayout_shape_angle = 1;
            ShapeConstraintLayout_shape_bottomLeftRadius = 2;
            ShapeConstraintLayout_shape_bottomRightRadius = 3;
            ShapeConstraintLayout_shape_centerColor = 4;
            ShapeConstraintLayout_shape_centerX = 5;
            ShapeConstraintLayout_shape_centerY = 6;
            ShapeConstraintLayout_shape_dashGap = 7;
            ShapeConstraintLayout_shape_dashWidth = 8;
            ShapeConstraintLayout_shape_endColor = 9;
            ShapeConstraintLayout_shape_gradientRadius = 10;
            ShapeConstraintLayout_shape_gradientType = 11;
            ShapeConstraintLayout_shape_height = 12;
            ShapeConstraintLayout_shape_innerRadius = 13;
            ShapeConstraintLayout_shape_innerRadiusRatio = 14;
            ShapeConstraintLayout_shape_lineGravity = 15;
            ShapeConstraintLayout_shape_radius = 16;
            ShapeConstraintLayout_shape_shadowColor = 17;
            ShapeConstraintLayout_shape_shadowOffsetX = 18;
            ShapeConstraintLayout_shape_shadowOffsetY = 19;
            ShapeConstraintLayout_shape_shadowSize = 20;
            ShapeConstraintLayout_shape_solidColor = 21;
            ShapeConstraintLayout_shape_solidDisabledColor = 22;
            ShapeConstraintLayout_shape_solidFocusedColor = 23;
            ShapeConstraintLayout_shape_solidPressedColor = 24;
            ShapeConstraintLayout_shape_solidSelectedColor = 25;
            ShapeConstraintLayout_shape_startColor = 26;
            ShapeConstraintLayout_shape_strokeCenterColor = 27;
            ShapeConstraintLayout_shape_strokeColor = 28;
            ShapeConstraintLayout_shape_strokeDisabledColor = 29;
            ShapeConstraintLayout_shape_strokeEndColor = 30;
            ShapeConstraintLayout_shape_strokeFocusedColor = 31;
            ShapeConstraintLayout_shape_strokePressedColor = 32;
            ShapeConstraintLayout_shape_strokeSelectedColor = 33;
            ShapeConstraintLayout_shape_strokeStartColor = 34;
            ShapeConstraintLayout_shape_strokeWidth = 35;
            ShapeConstraintLayout_shape_thickness = 36;
            ShapeConstraintLayout_shape_thicknessRatio = 37;
            ShapeConstraintLayout_shape_topLeftRadius = 38;
            ShapeConstraintLayout_shape_topRightRadius = 39;
            ShapeConstraintLayout_shape_useLevel = 40;
            ShapeConstraintLayout_shape_width = 41;
            ShapeEditText_shape = 0;
            ShapeEditText_shape_angle = 1;
            ShapeEditText_shape_bottomLeftRadius = 2;
            ShapeEditText_shape_bottomRightRadius = 3;
            ShapeEditText_shape_centerColor = 4;
            ShapeEditText_shape_centerX = 5;
            ShapeEditText_shape_centerY = 6;
            ShapeEditText_shape_dashGap = 7;
            ShapeEditText_shape_dashWidth = 8;
            ShapeEditText_shape_endColor = 9;
            ShapeEditText_shape_gradientRadius = 10;
            ShapeEditText_shape_gradientType = 11;
            ShapeEditText_shape_height = 12;
            ShapeEditText_shape_innerRadius = 13;
            ShapeEditText_shape_innerRadiusRatio = 14;
            ShapeEditText_shape_lineGravity = 15;
            ShapeEditText_shape_radius = 16;
            ShapeEditText_shape_shadowColor = 17;
            ShapeEditText_shape_shadowOffsetX = 18;
            ShapeEditText_shape_shadowOffsetY = 19;
            ShapeEditText_shape_shadowSize = 20;
            ShapeEditText_shape_solidColor = 21;
            ShapeEditText_shape_solidDisabledColor = 22;
            ShapeEditText_shape_solidFocusedColor = 23;
            ShapeEditText_shape_solidPressedColor = 24;
            ShapeEditText_shape_solidSelectedColor = 25;
            ShapeEditText_shape_startColor = 26;
            ShapeEditText_shape_strokeCenterColor = 27;
            ShapeEditText_shape_strokeColor = 28;
            ShapeEditText_shape_strokeDisabledColor = 29;
            ShapeEditText_shape_strokeEndColor = 30;
            ShapeEditText_shape_strokeFocusedColor = 31;
            ShapeEditText_shape_strokePressedColor = 32;
            ShapeEditText_shape_strokeSelectedColor = 33;
            ShapeEditText_shape_strokeStartColor = 34;
            ShapeEditText_shape_strokeWidth = 35;
            ShapeEditText_shape_textCenterColor = 36;
            ShapeEditText_shape_textColor = 37;
            ShapeEditText_shape_textDisabledColor = 38;
            ShapeEditText_shape_textEndColor = 39;
            ShapeEditText_shape_textFocusedColor = 40;
            ShapeEditText_shape_textGradientOrientation = 41;
            ShapeEditText_shape_textPressedColor = 42;
            ShapeEditText_shape_textSelectedColor = 43;
            ShapeEditText_shape_textStartColor = 44;
            ShapeEditText_shape_textStrokeColor = 45;
            ShapeEditText_shape_textStrokeSize = 46;
            ShapeEditText_shape_thickness = 47;
            ShapeEditText_shape_thicknessRatio = 48;
            ShapeEditText_shape_topLeftRadius = 49;
            ShapeEditText_shape_topRightRadius = 50;
            ShapeEditText_shape_useLevel = 51;
            ShapeEditText_shape_width = 52;
            ShapeFrameLayout_shape = 0;
            ShapeFrameLayout_shape_angle = 1;
            ShapeFrameLayout_shape_bottomLeftRadius = 2;
            ShapeFrameLayout_shape_bottomRightRadius = 3;
            ShapeFrameLayout_shape_centerColor = 4;
            ShapeFrameLayout_shape_centerX = 5;
            ShapeFrameLayout_shape_centerY = 6;
            ShapeFrameLayout_shape_dashGap = 7;
            ShapeFrameLayout_shape_dashWidth = 8;
            ShapeFrameLayout_shape_endColor = 9;
            ShapeFrameLayout_shape_gradientRadius = 10;
            ShapeFrameLayout_shape_gradientType = 11;
            ShapeFrameLayout_shape_height = 12;
            ShapeFrameLayout_shape_innerRadius = 13;
            ShapeFrameLayout_shape_innerRadiusRatio = 14;
            ShapeFrameLayout_shape_lineGravity = 15;
            ShapeFrameLayout_shape_radius = 16;
            ShapeFrameLayout_shape_shadowColor = 17;
            ShapeFrameLayout_shape_shadowOffsetX = 18;
            ShapeFrameLayout_shape_shadowOffsetY = 19;
            ShapeFrameLayout_shape_shadowSize = 20;
            ShapeFrameLayout_shape_solidColor = 21;
            ShapeFrameLayout_shape_solidDisabledColor = 22;
            ShapeFrameLayout_shape_solidFocusedColor = 23;
            ShapeFrameLayout_shape_solidPressedColor = 24;
            ShapeFrameLayout_shape_solidSelectedColor = 25;
            ShapeFrameLayout_shape_startColor = 26;
            ShapeFrameLayout_shape_strokeCenterColor = 27;
            ShapeFrameLayout_shape_strokeColor = 28;
            ShapeFrameLayout_shape_strokeDisabledColor = 29;
            ShapeFrameLayout_shape_strokeEndColor = 30;
            ShapeFrameLayout_shape_strokeFocusedColor = 31;
            ShapeFrameLayout_shape_strokePressedColor = 32;
            ShapeFrameLayout_shape_strokeSelectedColor = 33;
            ShapeFrameLayout_shape_strokeStartColor = 34;
            ShapeFrameLayout_shape_strokeWidth = 35;
            ShapeFrameLayout_shape_thickness = 36;
            ShapeFrameLayout_shape_thicknessRatio = 37;
            ShapeFrameLayout_shape_topLeftRadius = 38;
            ShapeFrameLayout_shape_topRightRadius = 39;
            ShapeFrameLayout_shape_useLevel = 40;
            ShapeFrameLayout_shape_width = 41;
            ShapeImageView_shape = 0;
            ShapeImageView_shape_angle = 1;
            ShapeImageView_shape_bottomLeftRadius = 2;
            ShapeImageView_shape_bottomRightRadius = 3;
            ShapeImageView_shape_centerColor = 4;
            ShapeImageView_shape_centerX = 5;
            ShapeImageView_shape_centerY = 6;
            ShapeImageView_shape_dashGap = 7;
            ShapeImageView_shape_dashWidth = 8;
            ShapeImageView_shape_endColor = 9;
            ShapeImageView_shape_gradientRadius = 10;
            ShapeImageView_shape_gradientType = 11;
            ShapeImageView_shape_height = 12;
            ShapeImageView_shape_innerRadius = 13;
            ShapeImageView_shape_innerRadiusRatio = 14;
            ShapeImageView_shape_lineGravity = 15;
            ShapeImageView_shape_radius = 16;
            ShapeImageView_shape_shadowColor = 17;
            ShapeImageView_shape_shadowOffsetX = 18;
            ShapeImageView_shape_shadowOffsetY = 19;
            ShapeImageView_shape_shadowSize = 20;
            ShapeImageView_shape_solidColor = 21;
            ShapeImageView_shape_solidDisabledColor = 22;
            ShapeImageView_shape_solidFocusedColor = 23;
            ShapeImageView_shape_solidPressedColor = 24;
            ShapeImageView_shape_solidSelectedColor = 25;
            ShapeImageView_shape_startColor = 26;
            ShapeImageView_shape_strokeCenterColor = 27;
            ShapeImageView_shape_strokeColor = 28;
            ShapeImageView_shape_strokeDisabledColor = 29;
            ShapeImageView_shape_strokeEndColor = 30;
            ShapeImageView_shape_strokeFocusedColor = 31;
            ShapeImageView_shape_strokePressedColor = 32;
            ShapeImageView_shape_strokeSelectedColor = 33;
            ShapeImageView_shape_strokeStartColor = 34;
            ShapeImageView_shape_strokeWidth = 35;
            ShapeImageView_shape_thickness = 36;
            ShapeImageView_shape_thicknessRatio = 37;
            ShapeImageView_shape_topLeftRadius = 38;
            ShapeImageView_shape_topRightRadius = 39;
            ShapeImageView_shape_useLevel = 40;
            ShapeImageView_shape_width = 41;
            ShapeLinearLayout_shape = 0;
            ShapeLinearLayout_shape_angle = 1;
            ShapeLinearLayout_shape_bottomLeftRadius = 2;
            ShapeLinearLayout_shape_bottomRightRadius = 3;
            ShapeLinearLayout_shape_centerColor = 4;
            ShapeLinearLayout_shape_centerX = 5;
            ShapeLinearLayout_shape_centerY = 6;
            ShapeLinearLayout_shape_dashGap = 7;
            ShapeLinearLayout_shape_dashWidth = 8;
            ShapeLinearLayout_shape_endColor = 9;
            ShapeLinearLayout_shape_gradientRadius = 10;
            ShapeLinearLayout_shape_gradientType = 11;
            ShapeLinearLayout_shape_height = 12;
            ShapeLinearLayout_shape_innerRadius = 13;
            ShapeLinearLayout_shape_innerRadiusRatio = 14;
            ShapeLinearLayout_shape_lineGravity = 15;
            ShapeLinearLayout_shape_radius = 16;
            ShapeLinearLayout_shape_shadowColor = 17;
            ShapeLinearLayout_shape_shadowOffsetX = 18;
            ShapeLinearLayout_shape_shadowOffsetY = 19;
            ShapeLinearLayout_shape_shadowSize = 20;
            ShapeLinearLayout_shape_solidColor = 21;
            ShapeLinearLayout_shape_solidDisabledColor = 22;
            ShapeLinearLayout_shape_solidFocusedColor = 23;
            ShapeLinearLayout_shape_solidPressedColor = 24;
            ShapeLinearLayout_shape_solidSelectedColor = 25;
            ShapeLinearLayout_shape_startColor = 26;
            ShapeLinearLayout_shape_strokeCenterColor = 27;
            ShapeLinearLayout_shape_strokeColor = 28;
            ShapeLinearLayout_shape_strokeDisabledColor = 29;
            ShapeLinearLayout_shape_strokeEndColor = 30;
            ShapeLinearLayout_shape_strokeFocusedColor = 31;
            ShapeLinearLayout_shape_strokePressedColor = 32;
            ShapeLinearLayout_shape_strokeSelectedColor = 33;
            ShapeLinearLayout_shape_strokeStartColor = 34;
            ShapeLinearLayout_shape_strokeWidth = 35;
            ShapeLinearLayout_shape_thickness = 36;
            ShapeLinearLayout_shape_thicknessRatio = 37;
            ShapeLinearLayout_shape_topLeftRadius = 38;
            ShapeLinearLayout_shape_topRightRadius = 39;
            ShapeLinearLayout_shape_useLevel = 40;
            ShapeLinearLayout_shape_width = 41;
            ShapeRadioButton_shape = 0;
            ShapeRadioButton_shape_angle = 1;
            ShapeRadioButton_shape_bottomLeftRadius = 2;
            ShapeRadioButton_shape_bottomRightRadius = 3;
            ShapeRadioButton_shape_buttonCheckedDrawable = 4;
            ShapeRadioButton_shape_buttonDisabledDrawable = 5;
            ShapeRadioButton_shape_buttonDrawable = 6;
            ShapeRadioButton_shape_buttonFocusedDrawable = 7;
            ShapeRadioButton_shape_buttonPressedDrawable = 8;
            ShapeRadioButton_shape_buttonSelectedDrawable = 9;
            ShapeRadioButton_shape_centerColor = 10;
            ShapeRadioButton_shape_centerX = 11;
            ShapeRadioButton_shape_centerY = 12;
            ShapeRadioButton_shape_dashGap = 13;
            ShapeRadioButton_shape_dashWidth = 14;
            ShapeRadioButton_shape_endColor = 15;
            ShapeRadioButton_shape_gradientRadius = 16;
            ShapeRadioButton_shape_gradientType = 17;
            ShapeRadioButton_shape_height = 18;
            ShapeRadioButton_shape_innerRadius = 19;
            ShapeRadioButton_shape_innerRadiusRatio = 20;
            ShapeRadioButton_shape_lineGravity = 21;
            ShapeRadioButton_shape_radius = 22;
            ShapeRadioButton_shape_shadowColor = 23;
            ShapeRadioButton_shape_shadowOffsetX = 24;
            ShapeRadioButton_shape_shadowOffsetY = 25;
            ShapeRadioButton_shape_shadowSize = 26;
            ShapeRadioButton_shape_solidCheckedColor = 27;
            ShapeRadioButton_shape_solidColor = 28;
            ShapeRadioButton_shape_solidDisabledColor = 29;
            ShapeRadioButton_shape_solidFocusedColor = 30;
            ShapeRadioButton_shape_solidPressedColor = 31;
            ShapeRadioButton_shape_solidSelectedColor = 32;
            ShapeRadioButton_shape_startColor = 33;
            ShapeRadioButton_shape_strokeCenterColor = 34;
            ShapeRadioButton_shape_strokeCheckedColor = 35;
            ShapeRadioButton_shape_strokeColor = 36;
            ShapeRadioButton_shape_strokeDisabledColor = 37;
            ShapeRadioButton_shape_strokeEndColor = 38;
            ShapeRadioButton_shape_strokeFocusedColor = 39;
            ShapeRadioButton_shape_strokePressedColor = 40;
            ShapeRadioButton_shape_strokeSelectedColor = 41;
            ShapeRadioButton_shape_strokeStartColor = 42;
            ShapeRadioButton_shape_strokeWidth = 43;
            ShapeRadioButton_shape_textCenterColor = 44;
            ShapeRadioButton_shape_textCheckedColor = 45;
            ShapeRadioButton_shape_textColor = 46;
            ShapeRadioButton_shape_textDisabledColor = 47;
            ShapeRadioButton_shape_textEndColor = 48;
            ShapeRadioButton_shape_textFocusedColor = 49;
            ShapeRadioButton_shape_textGradientOrientation = 50;
            ShapeRadioButton_shape_textPressedColor = 51;
            ShapeRadioButton_shape_textSelectedColor = 52;
            ShapeRadioButton_shape_textStartColor = 53;
            ShapeRadioButton_shape_textStrokeColor = 54;
            ShapeRadioButton_shape_textStrokeSize = 55;
            ShapeRadioButton_shape_thickness = 56;
            ShapeRadioButton_shape_thicknessRatio = 57;
            ShapeRadioButton_shape_topLeftRadius = 58;
            ShapeRadioButton_shape_topRightRadius = 59;
            ShapeRadioButton_shape_useLevel = 60;
            ShapeRadioButton_shape_width = 61;
            ShapeRadioGroup_shape = 0;
            ShapeRadioGroup_shape_angle = 1;
            ShapeRadioGroup_shape_bottomLeftRadius = 2;
            ShapeRadioGroup_shape_bottomRightRadius = 3;
            ShapeRadioGroup_shape_centerColor = 4;
            ShapeRadioGroup_shape_centerX = 5;
            ShapeRadioGroup_shape_centerY = 6;
            ShapeRadioGroup_shape_dashGap = 7;
            ShapeRadioGroup_shape_dashWidth = 8;
            ShapeRadioGroup_shape_endColor = 9;
            ShapeRadioGroup_shape_gradientRadius = 10;
            ShapeRadioGroup_shape_gradientType = 11;
            ShapeRadioGroup_shape_height = 12;
            ShapeRadioGroup_shape_innerRadius = 13;
            ShapeRadioGroup_shape_innerRadiusRatio = 14;
            ShapeRadioGroup_shape_lineGravity = 15;
            ShapeRadioGroup_shape_radius = 16;
            ShapeRadioGroup_shape_shadowColor = 17;
            ShapeRadioGroup_shape_shadowOffsetX = 18;
            ShapeRadioGroup_shape_shadowOffsetY = 19;
            ShapeRadioGroup_shape_shadowSize = 20;
            ShapeRadioGroup_shape_solidColor = 21;
            ShapeRadioGroup_shape_solidDisabledColor = 22;
            ShapeRadioGroup_shape_solidFocusedColor = 23;
            ShapeRadioGroup_shape_solidPressedColor = 24;
            ShapeRadioGroup_shape_solidSelectedColor = 25;
            ShapeRadioGroup_shape_startColor = 26;
            ShapeRadioGroup_shape_strokeCenterColor = 27;
            ShapeRadioGroup_shape_strokeColor = 28;
            ShapeRadioGroup_shape_strokeDisabledColor = 29;
            ShapeRadioGroup_shape_strokeEndColor = 30;
            ShapeRadioGroup_shape_strokeFocusedColor = 31;
            ShapeRadioGroup_shape_strokePressedColor = 32;
            ShapeRadioGroup_shape_strokeSelectedColor = 33;
            ShapeRadioGroup_shape_strokeStartColor = 34;
            ShapeRadioGroup_shape_strokeWidth = 35;
            ShapeRadioGroup_shape_thickness = 36;
            ShapeRadioGroup_shape_thicknessRatio = 37;
            ShapeRadioGroup_shape_topLeftRadius = 38;
            ShapeRadioGroup_shape_topRightRadius = 39;
            ShapeRadioGroup_shape_useLevel = 40;
            ShapeRadioGroup_shape_width = 41;
            ShapeRecyclerView_shape = 0;
            ShapeRecyclerView_shape_angle = 1;
            ShapeRecyclerView_shape_bottomLeftRadius = 2;
            ShapeRecyclerView_shape_bottomRightRadius = 3;
            ShapeRecyclerView_shape_centerColor = 4;
            ShapeRecyclerView_shape_centerX = 5;
            ShapeRecyclerView_shape_centerY = 6;
            ShapeRecyclerView_shape_dashGap = 7;
            ShapeRecyclerView_shape_dashWidth = 8;
            ShapeRecyclerView_shape_endColor = 9;
            ShapeRecyclerView_shape_gradientRadius = 10;
            ShapeRecyclerView_shape_gradientType = 11;
            ShapeRecyclerView_shape_height = 12;
            ShapeRecyclerView_shape_innerRadius = 13;
            ShapeRecyclerView_shape_innerRadiusRatio = 14;
            ShapeRecyclerView_shape_lineGravity = 15;
            ShapeRecyclerView_shape_radius = 16;
            ShapeRecyclerView_shape_shadowColor = 17;
            ShapeRecyclerView_shape_shadowOffsetX = 18;
            ShapeRecyclerView_shape_shadowOffsetY = 19;
            ShapeRecyclerView_shape_shadowSize = 20;
            ShapeRecyclerView_shape_solidColor = 21;
            ShapeRecyclerView_shape_solidDisabledColor = 22;
            ShapeRecyclerView_shape_solidFocusedColor = 23;
            ShapeRecyclerView_shape_solidPressedColor = 24;
            ShapeRecyclerView_shape_solidSelectedColor = 25;
            ShapeRecyclerView_shape_startColor = 26;
            ShapeRecyclerView_shape_strokeCenterColor = 27;
            ShapeRecyclerView_shape_strokeColor = 28;
            ShapeRecyclerView_shape_strokeDisabledColor = 29;
            ShapeRecyclerView_shape_strokeEndColor = 30;
            ShapeRecyclerView_shape_strokeFocusedColor = 31;
            ShapeRecyclerView_shape_strokePressedColor = 32;
            ShapeRecyclerView_shape_strokeSelectedColor = 33;
            ShapeRecyclerView_shape_strokeStartColor = 34;
            ShapeRecyclerView_shape_strokeWidth = 35;
            ShapeRecyclerView_shape_thickness = 36;
            ShapeRecyclerView_shape_thicknessRatio = 37;
            ShapeRecyclerView_shape_topLeftRadius = 38;
            ShapeRecyclerView_shape_topRightRadius = 39;
            ShapeRecyclerView_shape_useLevel = 40;
            ShapeRecyclerView_shape_width = 41;
            ShapeRelativeLayout_shape = 0;
            ShapeRelativeLayout_shape_angle = 1;
            ShapeRelativeLayout_shape_bottomLeftRadius = 2;
            ShapeRelativeLayout_shape_bottomRightRadius = 3;
            ShapeRelativeLayout_shape_centerColor = 4;
            ShapeRelativeLayout_shape_centerX = 5;
            ShapeRelativeLayout_shape_centerY = 6;
            ShapeRelativeLayout_shape_dashGap = 7;
            ShapeRelativeLayout_shape_dashWidth = 8;
            ShapeRelativeLayout_shape_endColor = 9;
            ShapeRelativeLayout_shape_gradientRadius = 10;
            ShapeRelativeLayout_shape_gradientType = 11;
            ShapeRelativeLayout_shape_height = 12;
            ShapeRelativeLayout_shape_innerRadius = 13;
            ShapeRelativeLayout_shape_innerRadiusRatio = 14;
            ShapeRelativeLayout_shape_lineGravity = 15;
            ShapeRelativeLayout_shape_radius = 16;
            ShapeRelativeLayout_shape_shadowColor = 17;
            ShapeRelativeLayout_shape_shadowOffsetX = 18;
            ShapeRelativeLayout_shape_shadowOffsetY = 19;
            ShapeRelativeLayout_shape_shadowSize = 20;
            ShapeRelativeLayout_shape_solidColor = 21;
            ShapeRelativeLayout_shape_solidDisabledColor = 22;
            ShapeRelativeLayout_shape_solidFocusedColor = 23;
            ShapeRelativeLayout_shape_solidPressedColor = 24;
            ShapeRelativeLayout_shape_solidSelectedColor = 25;
            ShapeRelativeLayout_shape_startColor = 26;
            ShapeRelativeLayout_shape_strokeCenterColor = 27;
            ShapeRelativeLayout_shape_strokeColor = 28;
            ShapeRelativeLayout_shape_strokeDisabledColor = 29;
            ShapeRelativeLayout_shape_strokeEndColor = 30;
            ShapeRelativeLayout_shape_strokeFocusedColor = 31;
            ShapeRelativeLayout_shape_strokePressedColor = 32;
            ShapeRelativeLayout_shape_strokeSelectedColor = 33;
            ShapeRelativeLayout_shape_strokeStartColor = 34;
            ShapeRelativeLayout_shape_strokeWidth = 35;
            ShapeRelativeLayout_shape_thickness = 36;
            ShapeRelativeLayout_shape_thicknessRatio = 37;
            ShapeRelativeLayout_shape_topLeftRadius = 38;
            ShapeRelativeLayout_shape_topRightRadius = 39;
            ShapeRelativeLayout_shape_useLevel = 40;
            ShapeRelativeLayout_shape_width = 41;
            ShapeTextView_shape = 0;
            ShapeTextView_shape_angle = 1;
            ShapeTextView_shape_bottomLeftRadius = 2;
            ShapeTextView_shape_bottomRightRadius = 3;
            ShapeTextView_shape_centerColor = 4;
            ShapeTextView_shape_centerX = 5;
            ShapeTextView_shape_centerY = 6;
            ShapeTextView_shape_dashGap = 7;
            ShapeTextView_shape_dashWidth = 8;
            ShapeTextView_shape_endColor = 9;
            ShapeTextView_shape_gradientRadius = 10;
            ShapeTextView_shape_gradientType = 11;
            ShapeTextView_shape_height = 12;
            ShapeTextView_shape_innerRadius = 13;
            ShapeTextView_shape_innerRadiusRatio = 14;
            ShapeTextView_shape_lineGravity = 15;
            ShapeTextView_shape_radius = 16;
            ShapeTextView_shape_shadowColor = 17;
            ShapeTextView_shape_shadowOffsetX = 18;
            ShapeTextView_shape_shadowOffsetY = 19;
            ShapeTextView_shape_shadowSize = 20;
            ShapeTextView_shape_solidColor = 21;
            ShapeTextView_shape_solidDisabledColor = 22;
            ShapeTextView_shape_solidFocusedColor = 23;
            ShapeTextView_shape_solidPressedColor = 24;
            ShapeTextView_shape_solidSelectedColor = 25;
            ShapeTextView_shape_startColor = 26;
            ShapeTextView_shape_strokeCenterColor = 27;
            ShapeTextView_shape_strokeColor = 28;
            ShapeTextView_shape_strokeDisabledColor = 29;
            ShapeTextView_shape_strokeEndColor = 30;
            ShapeTextView_shape_strokeFocusedColor = 31;
            ShapeTextView_shape_strokePressedColor = 32;
            ShapeTextView_shape_strokeSelectedColor = 33;
            ShapeTextView_shape_strokeStartColor = 34;
            ShapeTextView_shape_strokeWidth = 35;
            ShapeTextView_shape_textCenterColor = 36;
            ShapeTextView_shape_textColor = 37;
            ShapeTextView_shape_textDisabledColor = 38;
            ShapeTextView_shape_textEndColor = 39;
            ShapeTextView_shape_textFocusedColor = 40;
            ShapeTextView_shape_textGradientOrientation = 41;
            ShapeTextView_shape_textPressedColor = 42;
            ShapeTextView_shape_textSelectedColor = 43;
            ShapeTextView_shape_textStartColor = 44;
            ShapeTextView_shape_textStrokeColor = 45;
            ShapeTextView_shape_textStrokeSize = 46;
            ShapeTextView_shape_thickness = 47;
            ShapeTextView_shape_thicknessRatio = 48;
            ShapeTextView_shape_topLeftRadius = 49;
            ShapeTextView_shape_topRightRadius = 50;
            ShapeTextView_shape_useLevel = 51;
            ShapeTextView_shape_width = 52;
            ShapeView_shape = 0;
            ShapeView_shape_angle = 1;
            ShapeView_shape_bottomLeftRadius = 2;
            ShapeView_shape_bottomRightRadius = 3;
            ShapeView_shape_centerColor = 4;
            ShapeView_shape_centerX = 5;
            ShapeView_shape_centerY = 6;
            ShapeView_shape_dashGap = 7;
            ShapeView_shape_dashWidth = 8;
            ShapeView_shape_endColor = 9;
            ShapeView_shape_gradientRadius = 10;
            ShapeView_shape_gradientType = 11;
            ShapeView_shape_height = 12;
            ShapeView_shape_innerRadius = 13;
            ShapeView_shape_innerRadiusRatio = 14;
            ShapeView_shape_lineGravity = 15;
            ShapeView_shape_radius = 16;
            ShapeView_shape_shadowColor = 17;
            ShapeView_shape_shadowOffsetX = 18;
            ShapeView_shape_shadowOffsetY = 19;
            ShapeView_shape_shadowSize = 20;
            ShapeView_shape_solidColor = 21;
            ShapeView_shape_solidDisabledColor = 22;
            ShapeView_shape_solidFocusedColor = 23;
            ShapeView_shape_solidPressedColor = 24;
            ShapeView_shape_solidSelectedColor = 25;
            ShapeView_shape_startColor = 26;
            ShapeView_shape_strokeCenterColor = 27;
            ShapeView_shape_strokeColor = 28;
            ShapeView_shape_strokeDisabledColor = 29;
            ShapeView_shape_strokeEndColor = 30;
            ShapeView_shape_strokeFocusedColor = 31;
            ShapeView_shape_strokePressedColor = 32;
            ShapeView_shape_strokeSelectedColor = 33;
            ShapeView_shape_strokeStartColor = 34;
            ShapeView_shape_strokeWidth = 35;
            ShapeView_shape_thickness = 36;
            ShapeView_shape_thicknessRatio = 37;
            ShapeView_shape_topLeftRadius = 38;
            ShapeView_shape_topRightRadius = 39;
            ShapeView_shape_useLevel = 40;
            ShapeView_shape_width = 41;
            ShineButton_allow_random_color = 0;
            ShineButton_big_shine_color = 1;
            ShineButton_btn_color = 2;
            ShineButton_btn_fill_color = 3;
            ShineButton_click_animation_duration = 4;
            ShineButton_enable_flashing = 5;
            ShineButton_shine_animation_duration = 6;
            ShineButton_shine_count = 7;
            ShineButton_shine_distance_multiple = 8;
            ShineButton_shine_size = 9;
            ShineButton_shine_turn_angle = 10;
            ShineButton_small_shine_color = 11;
            ShineButton_small_shine_offset_angle = 12;
            SimpleRatingBar_fillDrawable = 0;
            SimpleRatingBar_grade = 1;
            SimpleRatingBar_gradeCount = 2;
            SimpleRatingBar_gradeHeight = 3;
            SimpleRatingBar_gradeSpace = 4;
            SimpleRatingBar_gradeStep = 5;
            SimpleRatingBar_gradeWidth = 6;
            SimpleRatingBar_halfDrawable = 7;
            SimpleRatingBar_normalDrawable = 8;
            SlantedTextView_android_colorBackground = 0;
            SlantedTextView_android_gravity = 4;
            SlantedTextView_android_text = 5;
            SlantedTextView_android_textColor = 3;
            SlantedTextView_android_textSize = 1;
            SlantedTextView_android_textStyle = 2;
            SlantedTextView_triangle = 8;
            SmartLoadingView_background_Normal = 0;
            SmartLoadingView_background_cannotClick = 1;
            SmartLoadingView_background_error = 2;
            SmartLoadingView_click_mode = 3;
            SmartLoadingView_cornerRaius = 4;
            SmartLoadingView_errorMsg = 5;
            SmartLoadingView_smart_clickable = 6;
            SmartLoadingView_speed = 7;
            SmartLoadingView_textScrollMode = 8;
            SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0;
            SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;
            SmartRefreshLayout_android_clipChildren = 0;
            SmartRefreshLayout_android_clipToPadding = 1;
            SmartRefreshLayout_srlAccentColor = 2;
            SmartRefreshLayout_srlDisableContentWhenLoading = 3;
            SmartRefreshLayout_srlDisableContentWhenRefresh = 4;
            SmartRefreshLayout_srlDragRate = 5;
            SmartRefreshLayout_srlEnableAutoLoadMore = 6;
            SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7;
            SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8;
            SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9;
            SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10;
            SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
            SmartRefreshLayout_srlEnableHeaderTranslationContent = 12;
            SmartRefreshLayout_srlEnableLoadMore = 13;
            SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14;
            SmartRefreshLayout_srlEnableNestedScrolling = 15;
            SmartRefreshLayout_srlEnableOverScrollBounce = 16;
            SmartRefreshLayout_srlEnableOverScrollDrag = 17;
            SmartRefreshLayout_srlEnablePreviewInEditMode = 18;
            SmartRefreshLayout_srlEnablePureScrollMode = 19;
            SmartRefreshLayout_srlEnableRefresh = 20;
            SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
            SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
            SmartRefreshLayout_srlFixedFooterViewId = 23;
            SmartRefreshLayout_srlFixedHeaderViewId = 24;
            SmartRefreshLayout_srlFooterHeight = 25;
            SmartRefreshLayout_srlFooterInsetStart = 26;
            SmartRefreshLayout_srlFooterMaxDragRate = 27;
            SmartRefreshLayout_srlFooterTranslationViewId = 28;
            SmartRefreshLayout_srlFooterTriggerRate = 29;
            SmartRefreshLayout_srlHeaderHeight = 30;
            SmartRefreshLayout_srlHeaderInsetStart = 31;
            SmartRefreshLayout_srlHeaderMaxDragRate = 32;
            SmartRefreshLayout_srlHeaderTranslationViewId = 33;
            SmartRefreshLayout_srlHeaderTriggerRate = 34;
            SmartRefreshLayout_srlPrimaryColor = 35;
            SmartRefreshLayout_srlReboundDuration = 36;
            StoreHouseHeader_shhDropHeight = 0;
            StoreHouseHeader_shhEnableFadeAnimation = 1;
            StoreHouseHeader_shhLineWidth = 2;
            StoreHouseHeader_shhText = 3;
            StoreHouseHeader_srlDropHeight = 4;
            StoreHouseHeader_srlEnableFadeAnimation = 5;
            StoreHouseHeader_srlLineWidth = 6;
            StoreHouseHeader_srlText = 7;
            StrokeTextView_stv_strokeColor = 0;
            StrokeTextView_stv_strokeIs = 1;
            StrokeTextView_stv_strokeNumColor = 2;
            StrokeTextView_stv_strokeWidth = 4;
            SubmitButton_errorColor = 0;
            SubmitButton_progressColor = 1;
            SubmitButton_progressStyle = 2;
            SubmitButton_succeedColor = 3;
            SubsamplingScaleImageView_assetName = 0;
            SubsamplingScaleImageView_panEnabled = 1;
            SubsamplingScaleImageView_quickScaleEnabled = 2;
            SubsamplingScaleImageView_src = 3;
            SubsamplingScaleImageView_tileBackgroundColor = 4;
            SubsamplingScaleImageView_zoomEnabled = 5;
            SwitchButton_android_checked = 1;
            SwitchButton_android_enabled = 0;
            TaurusHeader_thPrimaryColor = 1;
            TextPathView_autoStart = 0;
            TextPathView_duration = 1;
            TextPathView_paintStrokeColor = 2;
            TextPathView_paintStrokeWidth = 3;
            TextPathView_pathStrokeColor = 4;
            TextPathView_pathStrokeWidth = 5;
            TextPathView_repeat = 6;
            TextPathView_showInStart = 7;
            TextPathView_showPainter = 8;
            TextPathView_showPainterActually = 9;
            TextPathView_text = 10;
            TextPathView_textInCenter = 11;
            TextPathView_textSize = 12;
            TimeWheelLayout_wheel_hourLabel = 0;
            TimeWheelLayout_wheel_minuteLabel = 1;
            TimeWheelLayout_wheel_secondLabel = 2;
            TimeWheelLayout_wheel_timeMode = 3;
            TitleBar_android_background = 0;
            TitleBar_barStyle = 1;
            TitleBar_childVerticalPadding = 2;
            TitleBar_leftBackground = 3;
            TitleBar_leftForeground = 4;
            TitleBar_leftHorizontalPadding = 5;
            TitleBar_leftIcon = 6;
            TitleBar_leftIconGravity = 7;
            TitleBar_leftIconHeight = 8;
            TitleBar_leftIconPadding = 9;
            TitleBar_leftIconTint = 10;
            TitleBar_leftIconWidth = 11;
            TitleBar_leftTitle = 12;
            TitleBar_leftTitleColor = 13;
            TitleBar_leftTitleSize = 14;
            TitleBar_leftTitleStyle = 15;
            TitleBar_leftTitleTextEllipsize = 16;
            TitleBar_lineDrawable = 17;
            TitleBar_lineSize = 18;
            TitleBar_lineVisible = 19;
            TitleBar_rightBackground = 20;
            TitleBar_rightForeground = 21;
            TitleBar_rightHorizontalPadding = 22;
            TitleBar_rightIcon = 23;
            TitleBar_rightIconGravity = 24;
            TitleBar_rightIconHeight = 25;
            TitleBar_rightIconPadding = 26;
            TitleBar_rightIconTint = 27;
            TitleBar_rightIconWidth = 28;
            TitleBar_rightTitle = 29;
            TitleBar_rightTitleColor = 30;
            TitleBar_rightTitleSize = 31;
            TitleBar_rightTitleStyle = 32;
            TitleBar_rightTitleTextEllipsize = 33;
            TitleBar_title = 34;
            TitleBar_titleColor = 35;
            TitleBar_titleGravity = 36;
            TitleBar_titleHorizontalPadding = 37;
            TitleBar_titleIcon = 38;
            TitleBar_titleIconGravity = 39;
            TitleBar_titleIconHeight = 40;
            TitleBar_titleIconPadding = 41;
            TitleBar_titleIconTint = 42;
            TitleBar_titleIconWidth = 43;
            TitleBar_titleSize = 44;
            TitleBar_titleStyle = 45;
            TitleBar_titleTextEllipsize = 46;
            TriangleLabelView_backgroundColor = 0;
            TriangleLabelView_corner = 1;
            TriangleLabelView_labelBottomPadding = 2;
            TriangleLabelView_labelCenterPadding = 3;
            TriangleLabelView_labelTopPadding = 4;
            TriangleLabelView_primaryText = 5;
            TriangleLabelView_primaryTextColor = 6;
            TriangleLabelView_primaryTextSize = 7;
            TriangleLabelView_primaryTextStyle = 8;
            TriangleLabelView_secondaryText = 9;
            TriangleLabelView_secondaryTextColor = 10;
            TriangleLabelView_secondaryTextSize = 11;
            TriangleLabelView_secondaryTextStyle = 12;
            TwoLevelHeader_srlBottomPullUpToCloseRate = 0;
            TwoLevelHeader_srlEnablePullToCloseTwoLevel = 1;
            TwoLevelHeader_srlEnableRefresh = 2;
            TwoLevelHeader_srlEnableTwoLevel = 3;
            TwoLevelHeader_srlFloorDuration = 4;
            TwoLevelHeader_srlFloorRate = 5;
            TwoLevelHeader_srlMaxRate = 6;
            TwoLevelHeader_srlRefreshRate = 7;
            WaveSwipeHeader_srlAccentColor = 0;
            WaveSwipeHeader_srlPrimaryColor = 1;
            WaveSwipeHeader_srlShadowColor = 2;
            WaveSwipeHeader_srlShadowRadius = 3;
            WaveSwipeHeader_wshAccentColor = 4;
            WaveSwipeHeader_wshPrimaryColor = 5;
            WaveSwipeHeader_wshShadowColor = 6;
            WaveSwipeHeader_wshShadowRadius = 7;
            WheelView_wheel_atmosphericEnabled = 0;
            WheelView_wheel_curtainColor = 1;
            WheelView_wheel_curtainCorner = 2;
            WheelView_wheel_curtainEnabled = 3;
            WheelView_wheel_curtainRadius = 4;
            WheelView_wheel_curvedEnabled = 5;
            WheelView_wheel_curvedIndicatorSpace = 6;
            WheelView_wheel_curvedMaxAngle = 7;
            WheelView_wheel_cyclicEnabled = 8;
            WheelView_wheel_indicatorColor = 9;
            WheelView_wheel_indicatorEnabled = 10;
            WheelView_wheel_indicatorSize = 11;
            WheelView_wheel_itemSpace = 12;
            WheelView_wheel_itemTextAlign = 13;
            WheelView_wheel_itemTextBoldSelected = 14;
            WheelView_wheel_itemTextColor = 15;
            WheelView_wheel_itemTextColorSelected = 16;
            WheelView_wheel_itemTextSize = 17;
            WheelView_wheel_itemTextSizeSelected = 18;
            WheelView_wheel_maxWidthText = 19;
            WheelView_wheel_sameWidthEnabled = 20;
            WheelView_wheel_visibleItemCount = 21;
            AvatarView = new int[]{2130968665, 2130968666, 2130969508, 2130970317};
            BallPulseFooter = new int[]{2130970359, 2130970364, 2130970425};
            BaseWheelLayout = new int[]{2130970764, 2130970765, 2130970766, 2130970767, 2130970768, 2130970769,
                    2130970770, 2130970771, 2130970772, 2130970778, 2130970779, 2130970780, 2130970782, 2130970783,
                    2130970784, 2130970785, 2130970786, 2130970787, 2130970788, 2130970791, 2130970795, 2130970801};
            BezierRadarHeader = new int[]{2130970358, 2130970386, 2130970426};
            ButtonBarContainerTheme = new int[]{2130969758, 2130969759};
            CircleImageView = new int[]{2130968941, 2130968942, 2130968943, 2130968944, 2130968945};
            ClassicsFooter = new int[]{2130970358, 2130970364, 2130970371, 2130970372, 2130970373, 2130970374,
                    2130970375, 2130970376, 2130970400, 2130970426, 2130970436, 2130970437, 2130970439, 2130970442,
                    2130970443, 2130970444, 2130970445, 2130970448};
            ClassicsHeader = new int[]{2130970358, 2130970364, 2130970371, 2130970372, 2130970373, 2130970374,
                    2130970375, 2130970376, 2130970387, 2130970400, 2130970426, 2130970436, 2130970437, 2130970439,
                    2130970443, 2130970444, 2130970445, 2130970446, 2130970447, 2130970448, 2130970449, 2130970450};
            CommentsView = new int[]{2130969498};
            CommonTextView = new int[]{2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802,
                    2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810,
                    2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818,
                    2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826,
                    2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
                    2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842,
                    2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850,
                    2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858,
                    2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866,
                    2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874,
                    2130968875};
            CornerLabelView = new int[]{2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969,
                    2130968970, 2130968971, 2130968972, 2130968973, 2130968974};
            CropImageView = new int[]{2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
                    2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
                    2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
                    2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106};
            CustomViewStub = new int[]{16842994};
            DateWheelLayout = new int[]{2130970773, 2130970774, 2130970794, 2130970802};
            DatimeWheelLayout = new int[]{2130970773, 2130970774, 2130970777, 2130970793, 2130970794, 2130970796,
                    2130970800, 2130970802};
            DividerLinearLayout = new int[]{2130969164, 2130969165, 2130969172, 2130969173, 2130969174, 2130969175};
            DividerLinearLayout_Layout = new int[]{2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
                    2130969171};
            DrawableTextView = new int[]{2130969182, 2130969190};
            DropBoxHeader = new int[]{2130969146, 2130969147, 2130969148, 2130970368, 2130970369, 2130970370};
            FunGameHitBlockHeader = new int[]{2130969259, 2130969260, 2130970361, 2130970362};
            FunGameView = new int[]{2130969258, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                    2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970360,
                    2130970415, 2130970417, 2130970418, 2130970419, 2130970420, 2130970421, 2130970422, 2130970424,
                    2130970429, 2130970438, 2130970439, 2130970440, 2130970441};
            IconCountView = new int[]{2130968902, 2130969071, 2130969442, 2130969849, 2130970188, 2130970593,
                    2130970599, 2130970821};
            LabelView = new int[]{2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
                    2130969519, 2130969520, 2130969521, 2130969522};
            LabelViewOne = new int[]{2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700,
                    2130969701, 2130969702, 2130969703, 2130969704};
            LikeView = new int[]{2130969627, 2130969628, 2130969629, 2130969630};
            LinesEditView = new int[]{2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621,
                    2130969622, 2130969623, 2130969624};
            LinkageWheelLayout = new int[]{2130970775, 2130970776, 2130970796, 2130970798, 2130970799};
            LoadingLayout = new int[]{2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
                    2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667};
            MaterialHeader = new int[]{2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130970426,
                    2130970430, 2130970431, 2130970432, 2130970433};
            MessagePicturesLayout = new int[]{2130968586, 2130968588, 2130968591, 2130968593, 2130969862, 2130970008};
            MountainSceneView = new int[]{2130969806, 2130969807, 2130970426, 2130970451};
            MyEasyPhoto = new int[]{2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                    2130968583, 2130968584, 2130968585, 2130968587, 2130968592, 2130969462, 2130969928, 2130970012,
                    2130970749};
            NCalendar = new int[]{2130968594, 2130968637, 2130968646, 2130968876, 2130968877, 2130969124, 2130969125,
                    2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969136,
                    2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969152, 2130969153,
                    2130969154, 2130969277, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969525,
                    2130969526, 2130969691, 2130969692, 2130969693, 2130969851, 2130969852, 2130969853, 2130969936,
                    2130969937, 2130969938, 2130970315, 2130970318, 2130970320, 2130970343, 2130970344, 2130970469,
                    2130970470, 2130970471, 2130970472, 2130970473, 2130970474, 2130970696, 2130970697, 2130970698,
                    2130970699, 2130970700, 2130970701, 2130970702, 2130970703, 2130970704, 2130970705, 2130970706,
                    2130970707, 2130970708, 2130970709, 2130970710, 2130970813};
            NiceImageView = new int[]{2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841,
                    2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847};
            NineGridView = new int[]{2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832,
                    2130969833, 2130969834, 2130969835};
            NumberWheelLayout = new int[]{2130970781, 2130970790, 2130970792, 2130970797};
            OptionWheelLayout = new int[]{2130970789};
            PathView = new int[]{2130969196, 2130969873, 2130969874, 2130969885, 2130969886, 2130969984, 2130970321,
                    2130970322};
            PhoenixHeader = new int[]{2130969896, 2130969897, 2130970358, 2130970426};
            PlayButton = new int[]{2130969888, 2130969889, 2130969890};
            PorterImageView = new int[]{2130970328};
            PraiseListView = new int[]{2130969497, 2130969499, 2130969500};
            PublicTitleView = new int[]{2130969957, 2130969958, 2130969959};
            PuzzleView = new int[]{2130968648, 2130969340, 2130969637, 2130969638, 2130969821, 2130969822, 2130969929,
                    2130969968, 2130970189};
            RBaseView = new int[]{2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968751, 2130968752,
                    2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761,
                    2130968762, 2130968763, 2130968951, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
                    2130969209, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130970000, 2130970002,
                    2130970003, 2130970004, 2130970204, 2130970205, 2130970206, 2130970207};
            RCheckBox = new int[]{2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968751, 2130968752,
                    2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761,
                    2130968762, 2130968763, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209,
                    2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969404, 2130969405, 2130969406,
                    2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
                    2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
                    2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430,
                    2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
                    2130969439, 2130969440, 2130970000, 2130970002, 2130970003, 2130970004, 2130970204, 2130970205,
                    2130970206, 2130970207, 2130970602, 2130970603, 2130970604, 2130970605, 2130970606, 2130970607};
            RConstraintLayout = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753,
                    2130968754, 2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763,
                    2130968951, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331,
                    2130969332, 2130969333, 2130969334, 2130969335, 2130970000, 2130970002, 2130970003, 2130970004,
                    2130970204, 2130970205, 2130970206, 2130970207};
            REditText = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753, 2130968754,
                    2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763, 2130969066,
                    2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331, 2130969332, 2130969333,
                    2130969334, 2130969335, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
                    2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                    2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434,
                    2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130970000, 2130970002,
                    2130970003, 2130970004, 2130970204, 2130970205, 2130970206, 2130970207, 2130970603, 2130970604,
                    2130970605, 2130970606, 2130970607};
            RFrameLayout = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753, 2130968754,
                    2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763, 2130968951,
                    2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331, 2130969332,
                    2130969333, 2130969334, 2130969335, 2130970000, 2130970002, 2130970003, 2130970004, 2130970204,
                    2130970205, 2130970206, 2130970207};
            RImageView = new int[]{2130968750, 2130968758, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
                    2130969467};
            RLinearLayout = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753,
                    2130968754, 2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763,
                    2130968951, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331,
                    2130969332, 2130969333, 2130969334, 2130969335, 2130970000, 2130970002, 2130970003, 2130970004,
                    2130970204, 2130970205, 2130970206, 2130970207};
            RRadioButton = new int[]{2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968751, 2130968752,
                    2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761,
                    2130968762, 2130968763, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209,
                    2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969404, 2130969405, 2130969406,
                    2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
                    2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
                    2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430,
                    2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
                    2130969439, 2130969440, 2130970000, 2130970002, 2130970003, 2130970004, 2130970204, 2130970205,
                    2130970206, 2130970207, 2130970602, 2130970603, 2130970604, 2130970605, 2130970606, 2130970607};
            RRelativeLayout = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753,
                    2130968754, 2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763,
                    2130968951, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331,
                    2130969332, 2130969333, 2130969334, 2130969335, 2130970000, 2130970002, 2130970003, 2130970004,
                    2130970204, 2130970205, 2130970206, 2130970207};
            RTextView = new int[]{16843117, 16843118, 16843119, 16843120, 16843666, 16843667, 2130968680, 2130968682,
                    2130968683, 2130968684, 2130968685, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
                    2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130969066,
                    2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331, 2130969332, 2130969333,
                    2130969334, 2130969335, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
                    2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                    2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                    2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130970000,
                    2130970002, 2130970003, 2130970004, 2130970204, 2130970205, 2130970206, 2130970207, 2130970602,
                    2130970603, 2130970604, 2130970605, 2130970606, 2130970607};
            RView = new int[]{2130968682, 2130968683, 2130968684, 2130968685, 2130968752, 2130968753, 2130968754,
                    2130968755, 2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968763, 2130969066,
                    2130969067, 2130969068, 2130969069, 2130969070, 2130969209, 2130969331, 2130969332, 2130969333,
                    2130969334, 2130969335, 2130970000, 2130970002, 2130970003, 2130970004, 2130970204, 2130970205,
                    2130970206, 2130970207};
            RatioFrameLayout = new int[]{2130970335};
            RegexEditText = new int[]{2130969460, 2130969979};
            RoundImageView = new int[]{2130970009, 2130970010, 2130970011};
            ScaleImageView = new int[]{2130970173};
            SettingBar = new int[]{2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700,
                    2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
                    2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
                    2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
                    2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730};
            ShadowLayout = new int[]{2130968950, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
                    2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
                    2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
                    2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
                    2130969385};
            ShapeButton = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250, 2130970251,
                    2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259,
                    2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267, 2130970268,
                    2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276, 2130970277,
                    2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970285, 2130970286,
                    2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293, 2130970294,
                    2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300};
            ShapeCardView = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
                    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216,
                    2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
                    2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
                    2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            ShapeCheckBox = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244,
                    2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252,
                    2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260,
                    2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268,
                    2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284,
                    2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292,
                    2130970293, 2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300};
            ShapeConstraintLayout = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeEditText = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970285,
                    2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293,
                    2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300};
            ShapeFrameLayout = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeImageView = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeLinearLayout = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeRadioButton = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244,
                    2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252,
                    2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260,
                    2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268,
                    2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284,
                    2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292,
                    2130970293, 2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300};
            ShapeRadioGroup = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeRecyclerView = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeRelativeLayout = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296,
                    2130970297, 2130970298, 2130970299, 2130970300};
            ShapeTextView = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250,
                    2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258,
                    2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267,
                    2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276,
                    2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970285,
                    2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293,
                    2130970294, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300};
            ShapeView = new int[]{2130970208, 2130970240, 2130970241, 2130970242, 2130970249, 2130970250, 2130970251,
                    2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259,
                    2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970267, 2130970268,
                    2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970275, 2130970276, 2130970277,
                    2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970295, 2130970296, 2130970297,
                    2130970298, 2130970299, 2130970300};
            Shape_Button = new int[]{2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970219, 2130970220,
                    2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228,
                    2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236,
                    2130970237, 2130970238, 2130970239};
            Shape_ConstraintLayout = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
                    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216,
                    2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
                    2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
                    2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            Shape_FrameLayout = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
                    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216,
                    2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
                    2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
                    2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            Shape_LinearLayout = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
                    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216,
                    2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
                    2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
                    2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            Shape_RelativeLayout = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
                    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216,
                    2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
                    2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
                    2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            Shape_TextView = new int[]{2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970219,
                    2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227,
                    2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235,
                    2130970236, 2130970237, 2130970238, 2130970239};
            Shape_View = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199,
                    2130970200, 2130970201, 2130970202, 2130970203, 2130970214, 2130970215, 2130970216, 2130970217,
                    2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225,
                    2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233,
                    2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970324};
            ShineButton = new int[]{2130968639, 2130968745, 2130968782, 2130968783, 2130968948, 2130969208, 2130970305,
                    2130970306, 2130970307, 2130970308, 2130970309, 2130970337, 2130970338};
            SimpleRatingBar = new int[]{2130969275, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                    2130969330, 2130969337, 2130969848};
            SlantedTextView = new int[]{16842801, 16842901, 16842903, 16842904, 16842927, 16843087, 16844093, 16844094,
                    2130970738};
            SmartLoadingView = new int[]{2130968678, 2130968679, 2130968681, 2130968949, 2130969060, 2130969225,
                    2130970339, 2130970346, 2130970598};
            SmartRefreshLayout = new int[]{16842986, 16842987, 2130970358, 2130970365, 2130970366, 2130970367,
                    2130970378, 2130970379, 2130970380, 2130970382, 2130970383, 2130970384, 2130970385, 2130970388,
                    2130970389, 2130970390, 2130970391, 2130970392, 2130970393, 2130970395, 2130970396, 2130970397,
                    2130970398, 2130970401, 2130970402, 2130970405, 2130970406, 2130970407, 2130970408, 2130970409,
                    2130970410, 2130970411, 2130970412, 2130970413, 2130970414, 2130970426, 2130970427};
            SmartRefreshLayout_Layout = new int[]{2130969599, 2130969600};
            StoreHouseHeader = new int[]{2130970301, 2130970302, 2130970303, 2130970304, 2130970377, 2130970381,
                    2130970416, 2130970435};
            StrokeTextView = new int[]{2130970477, 2130970478, 2130970479, 2130970480, 2130970481};
            SubmitButton = new int[]{2130969219, 2130969955, 2130969956, 2130970494};
            SubsamplingScaleImageView = new int[]{2130968654, 2130969875, 2130969967, 2130970356, 2130970631,
                    2130970822};
            SuperButton = new int[]{2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970059, 2130970060,
                    2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068,
                    2130970133, 2130970134, 2130970135, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152,
                    2130970153, 2130970154, 2130970155, 2130970169};
            SuperTextView = new int[]{16843296, 16843364, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017,
                    2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025,
                    2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033,
                    2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041,
                    2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054,
                    2130970055, 2130970056, 2130970057, 2130970058, 2130970069, 2130970070, 2130970071, 2130970072,
                    2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080,
                    2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
                    2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096,
                    2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104,
                    2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112,
                    2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120,
                    2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128,
                    2130970129, 2130970130, 2130970131, 2130970132, 2130970136, 2130970137, 2130970138, 2130970139,
                    2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147,
                    2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163,
                    2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970170};
            SwitchButton = new int[]{16842766, 16843014};
            TaurusHeader = new int[]{2130970426, 2130970612};
            TextPathView = new int[]{2130968663, 2130969196, 2130969873, 2130969874, 2130969885, 2130969886, 2130969984,
                    2130970316, 2130970321, 2130970322, 2130970535, 2130970583, 2130970600};
            TimeWheelLayout = new int[]{2130970777, 2130970793, 2130970796, 2130970800};
            TitleBar = new int[]{16842964, 2130968693, 2130968913, 2130969602, 2130969603, 2130969604, 2130969605,
                    2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
                    2130969614, 2130969615, 2130969632, 2130969634, 2130969636, 2130969986, 2130969987, 2130969988,
                    2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996,
                    2130969997, 2130969998, 2130969999, 2130970634, 2130970637, 2130970639, 2130970640, 2130970641,
                    2130970642, 2130970643, 2130970644, 2130970645, 2130970646, 2130970654, 2130970655, 2130970658};
            TriangleLabelView = new int[]{2130968668, 2130969053, 2130969506, 2130969507, 2130969510, 2130969949,
                    2130969950, 2130969951, 2130969952, 2130970181, 2130970182, 2130970183, 2130970184};
            TwoLevelHeader = new int[]{2130970363, 2130970394, 2130970396, 2130970399, 2130970403, 2130970404,
                    2130970423, 2130970428};
            VideoPlayer = new int[]{2130969206, 2130969672, 2130969935, 2130970174};
            WaveSwipeHeader = new int[]{2130970358, 2130970426, 2130970431, 2130970432, 2130970814, 2130970815,
                    2130970816, 2130970817};
            WheelView = new int[]{2130970764, 2130970765, 2130970766, 2130970767, 2130970768, 2130970769, 2130970770,
                    2130970771, 2130970772, 2130970778, 2130970779, 2130970780, 2130970782, 2130970783, 2130970784,
                    2130970785, 2130970786, 2130970787, 2130970788, 2130970791, 2130970795, 2130970801};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int crop_image_paths = 0x7f140001;

        private xml() {
        }
    }
}
