/*
 * A plain holder for one list entry: a name, a short description and an icon, all nullable.
 */
package com.example.alfaworkingshift

import android.graphics.drawable.Drawable

class Note {
    @JvmField
    var description: String? = null		// краткое описание
    @JvmField
    var name: String? = null			// название
    @JvmField
    var noteIcon: Drawable? = null		// иконка заметки
}
