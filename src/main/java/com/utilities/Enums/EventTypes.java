package com.utilities.Enums;

/**
 * valueOf needs Click, Focus and TextChange with exactly this mixed casing.
 */
public enum EventTypes {

    //region<ButtonClick>
    Click,
    //endregion

    //region<Focus Event>
    Focus,
    //endregion

    //region<Text Change>
    TextChange,
    //endregion
}
