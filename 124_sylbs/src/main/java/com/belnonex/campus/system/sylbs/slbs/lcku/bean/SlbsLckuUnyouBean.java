/*
 * Serializable holder for a single string, the syllabus lock state flag, read and written through
 * its getter and setter. It is the bean that SlbsLckuAppService.findUnprp takes and returns.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.bean;

import java.io.Serializable;

/**
 * 運用区分画面Beanクラスです。<br>
 * <p>
 * 【処理概要】 <br>
 * 運用区分の情報を保持します。
 * </p>
 */
public class SlbsLckuUnyouBean implements Serializable
{
	/** serialVersionUID */
	private static final long serialVersionUID = -1274239427952511022L;

    
    /** シラバスロック状態区分 */
    private String syllabusLockFlag;

    /**
     * 引数なしコンストラクタです
     */
    public SlbsLckuUnyouBean()
    {
        
    }

    /**
     * シラバスロック状態区分を取得します。
     * 
     * @return syllabusLockFlagを戻します。
     */
    public String getSyllabusLockFlag() {
        return syllabusLockFlag;
    }
    
    /**
     * syllabusLockFlagを設定します。
     * 
     * @param syllabusLockFlag
     *            syllabusLockFlag
     */
    public void setSyllabusLockFlag(String syllabusLockFlag) {
        this.syllabusLockFlag = syllabusLockFlag;
    }
    	
}
