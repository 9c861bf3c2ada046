package com.ixrizo.SkDialog.xpopup.enums;

/**
 * Where an attached popup sits against its view. Right lines the popup's right edge up with the
 * view's right edge; without a position the popup is centred under (or over) the view.
 */
public enum PopupPosition {
    Right
}
