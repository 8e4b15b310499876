/*
 * Serializable request type for the HSsnms browse update; it has no fields.
 */
package com.belnonex.campus.system.kanza.kzmg.ssnt.bean;

import java.io.Serializable;

/**
 * HSsnmsの閲覧更新時の条件です。
 */
public class KzmgSsntHSsnmsBrowseUpdateRequest implements Serializable {

    private static final long serialVersionUID = -3405527996113984471L;
}
