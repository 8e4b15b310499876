package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 重複講義チェック結果
 */
public class JgyoSchuDuplicateKougiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2545885742305245323L;
}
