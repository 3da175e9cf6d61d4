/*
 * Stores a Letter as JSON text in one database column.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Letter;

public class LetterConvert extends BaseConvert<Letter> {
}
