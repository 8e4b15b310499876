/*
 * Holds one editable text value together with the role code, item code, update number and row id
 * that identify and version it. Three values are tracked: the current text, an initial value used
 * to detect edits, and a restore value used for rollback. setRestoreValue snapshots the current
 * text and initializeValue later puts that snapshot back.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class YsmgMykuOperatknText implements Serializable, StateClearable {

    private static final long serialVersionUID = 8884534242262322886L;

    private String text;

    private String initialValue;

    private String restoreValue;

    private String yakuwacd;

    private String moktkicd;

    private Integer updateno;

    private String rowid;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public void initializeValue() {
        this.setText( this.getRestoreValue() );
    }

    public String getRestoreValue() {
        return restoreValue;
    }

    public void setRestoreValue() {
        this.restoreValue = this.getText();
    }

    public boolean isChanged() {
        // Null and empty are treated as equal here. Text null with initial "" counts as unchanged,
        // while text "5" with initial null counts as changed.
        return ( StringUtil.nullToEmpty( this.getText() ).compareTo( StringUtil.nullToEmpty( this.getInitialValue() ) ) != 0 );
    }

    public String getMoktkicd() {
        return moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
    
    @Override
    public void clear() {
        // Clearing sets the text to "" but leaves the initial and restore values alone, so
        // isChanged reports true if the initial value was non-empty.
        this.setText( "" );
    }

    @Override
    public String toString() {
        return StringUtil.nullToEmpty( getText() );
    }

}
