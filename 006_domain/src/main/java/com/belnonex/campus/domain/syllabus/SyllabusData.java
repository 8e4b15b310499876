/*
 * Leaf of the syllabus tree holding one text value; getSylText ignores its key and returns this
 * node, which ends the recursive lookup in SyllabusMap, and toString yields the text. The
 * name-only constructor leaves text null, while the no-argument one sets it to "".
 */
package com.belnonex.campus.domain.syllabus;

/**
 * シラバス統合マスタデータクラス<br>
 * text data class
 */
public class SyllabusData extends SyllabusBase {
    /**
     * オブジェクト直列化対応識別子
     */
    private static final long serialVersionUID = 855016807458729090L;

    private String text;

    public SyllabusData() {
        this.text = "";
    }

    public SyllabusData(String name) {
        super(name);
    }

    public SyllabusData(String name, String text) {
        super(name);
        this.text = text;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return this.text;
    }

    /* (非 Javadoc)
     * @see #getSylText(java.lang.String)
     */
    @Override
    public SyllabusData getSylText(String key) {
        return this;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
