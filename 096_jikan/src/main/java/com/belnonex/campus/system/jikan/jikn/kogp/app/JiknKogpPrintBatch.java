/*
 * Marker subinterface that inherits every JygyKogpPrintBatch member unchanged and adds none.
 */
package com.belnonex.campus.system.jikan.jikn.kogp.app;

import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpPrintBatch;

public interface JiknKogpPrintBatch extends JygyKogpPrintBatch {

}
