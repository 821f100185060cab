// Stand-in for material-dialogs 0.9 (the served 0.9.6.0 is built on the old support library, whose
// 27.0.1 artifacts are not served and which would sit beside AndroidX): the dialog's buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
