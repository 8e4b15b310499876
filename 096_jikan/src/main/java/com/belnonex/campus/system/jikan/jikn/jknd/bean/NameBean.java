package com.belnonex.campus.system.jikan.jikn.jknd.bean;

import java.io.Serializable;

/**
 * 講座名関連の情報
 */
public class NameBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -32643814153593175L;
}
