/*
 * Stores a PaidNote as JSON text in one database column.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.PaidNote;

public class PaidNoteConverter extends BaseConvert<PaidNote> {
}
