package com.belnonex.systemwalker.outputassist.connector;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the form-printing connector of the outside print server (not available here).
 * Holds the print settings by numeric id. The ids the callers set for an output file path
 * (196609 and 458766 for PDF, and the two Excel ids below) tell {@link PrintForm} where to write.
 */
public class PrintProperties {

    /** Output file path of a local Excel preview. */
    public static final int ID_KEEPXLSX = 196610;

    /** Output file path of a remote Excel preview. */
    public static final int ID_RETURNXLSXPATH = 458767;

    static final Set<Integer> OUTPUT_PATH_IDS = new HashSet<Integer>(Arrays.asList(196609, ID_KEEPXLSX, 458766,
            ID_RETURNXLSXPATH));

    final Map<Integer, String> values = new LinkedHashMap<Integer, String>();

    public void setProperty(int id, String value) throws ConnectorException {
        values.put(id, value);
    }
}
