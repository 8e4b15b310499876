package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 時間割予定の重複情報
 */
public class JgyoSchuJknytChofukuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4214193381166921237L;
}
