/*
 * Wraps one of several affiliation records (a Setti, a Syzk1 to Syzk5, or a Syozk) in a Code
 * holding a code number and four names, so combo box items of mixed kinds share one
 * representation. setSyozk copies the code and names out of the record according to its type.
 * toString hands the Code to a DisplayType to get the visible text. A DisplayType must be set
 * through setCodeDisplayType before the item is shown, because toString calls it directly.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;

/**
 * 所属コンボボックスの選択値(Setti,Syzk1,Syzk2,Syzk3,Syzk4,Syzk5,Syozk)を、
 * コード番号と各名称を持つCodeのインスタンスへ変換して保持します。 <br>
 * また、toString()をオーバーライドし、DisplayTypeを使用することで各文字種別表示を容易にします。
 */
public class SyozkSelectItem {

    /**
     * The record as passed in, kept so callers can get it back through getSyozk after a selection.
     */
    private Object syozk;
    /**
     * Receives the converted code number and names; the fields are overwritten in place by each
     * setSyozk call.
     */
    private Code code = new Code();
    private DisplayType<Code> codeDisplayType;

    /**
     * コンストラクタ
     */
    public SyozkSelectItem(Object syozk) {
        // The key object must exist before setSyozk runs, since setCodeNo writes into
        // getComp_id().
        this.code.setComp_id(new CodePK());
        setSyozk(syozk);
    }

    public Object getSyozk() {
        return this.syozk;
    }

    /**
     * syozkにはSetti,Syzk1,Syzk2,Syzk3,Syzk4,Syzk5,Syozkのいずれかを指定します。
     */
    public void setSyozk(Object syozk) {
        // The record is stored even when it matches none of the types below; in that case the code
        // number and names keep the values left by earlier calls.
        this.syozk = syozk;

        // A Setti uses its setti code, while each SyzkN uses only its own level code syozkcdN from
        // its key.
        if (syozk instanceof Setti) {
            setCodeNo(((Setti) syozk).getSettiCd());
            setNameC(((Setti) syozk).getSetnamC());
            setNameK(((Setti) syozk).getSetnamK());
            setNameR(((Setti) syozk).getSetnamR());
            setNameE(((Setti) syozk).getSetnamE());

        } else if (syozk instanceof Syzk1) {
            setCodeNo(((Syzk1) syozk).getComp_id().getSyozkcd1());
            setNameC(((Syzk1) syozk).getSzknamC());
            setNameK(((Syzk1) syozk).getSzknamK());
            setNameR(((Syzk1) syozk).getSzknamR());
            setNameE(((Syzk1) syozk).getSzknamE());

        } else if (syozk instanceof Syzk2) {
            setCodeNo(((Syzk2) syozk).getComp_id().getSyozkcd2());
            setNameC(((Syzk2) syozk).getSzknamC());
            setNameK(((Syzk2) syozk).getSzknamK());
            setNameR(((Syzk2) syozk).getSzknamR());
            setNameE(((Syzk2) syozk).getSzknamE());

        } else if (syozk instanceof Syzk3) {
            setCodeNo(((Syzk3) syozk).getComp_id().getSyozkcd3());
            setNameC(((Syzk3) syozk).getSzknamC());
            setNameK(((Syzk3) syozk).getSzknamK());
            setNameR(((Syzk3) syozk).getSzknamR());
            setNameE(((Syzk3) syozk).getSzknamE());

        } else if (syozk instanceof Syzk4) {
            setCodeNo(((Syzk4) syozk).getComp_id().getSyozkcd4());
            setNameC(((Syzk4) syozk).getSzknamC());
            setNameK(((Syzk4) syozk).getSzknamK());
            setNameR(((Syzk4) syozk).getSzknamR());
            setNameE(((Syzk4) syozk).getSzknamE());

        } else if (syozk instanceof Syzk5) {
            setCodeNo(((Syzk5) syozk).getComp_id().getSyozkcd5());
            setNameC(((Syzk5) syozk).getSzknamC());
            setNameK(((Syzk5) syozk).getSzknamK());
            setNameR(((Syzk5) syozk).getSzknamR());
            setNameE(((Syzk5) syozk).getSzknamE());

        } else if (syozk instanceof Syozk) {
            // A Syozk has no single-level code, so the code number joins the setti code and all
            // five level codes. Example: settiCd "01", syozkcd1 "A", syozkcd2 "B" and the other
            // three "0" give "01AB000".
            SyozkPK syozkPK = ((Syozk) syozk).getComp_id();
            String codeNo = syozkPK.getSettiCd() + syozkPK.getSyozkcd1() + syozkPK.getSyozkcd2()
                    + syozkPK.getSyozkcd3() + syozkPK.getSyozkcd4() + syozkPK.getSyozkcd5();
            setCodeNo(codeNo);

            setNameC(((Syozk) syozk).getSzknamC());
            setNameK(((Syozk) syozk).getSzknamK());
            setNameR(((Syozk) syozk).getSzknamR());
            setNameE(((Syozk) syozk).getSzknamE());
        }
    }

    public DisplayType<Code> getCodeDisplayType() {
        return codeDisplayType;
    }

    public void setCodeDisplayType(DisplayType<Code> codeDisplayType) {
        this.codeDisplayType = codeDisplayType;
    }

    public void setCodeNo(String codeNo) {
        this.code.getComp_id().setCodeNo(codeNo);
    }

    public String getCodeNo() {
        return this.code.getComp_id().getCodeNo();
    }

    public void setNameC(String name) {
        this.code.setCodnamC(name);
    }

    public String getNameC() {
        return this.code.getCodnamC();
    }

    public void setNameK(String name) {
        this.code.setCodnamK(name);
    }

    public String getNameK() {
        return this.code.getCodnamK();
    }

    public void setNameR(String name) {
        this.code.setCodnamR(name);
    }

    public String getNameR() {
        return this.code.getCodnamR();
    }

    public void setNameE(String name) {
        this.code.setCodnamE(name);
    }

    public String getNameE() {
        return this.code.getCodnamE();
    }

    /**
     * codeDisplayTypeを使用して所属の名称を返却します。
     */
    @Override
    public String toString() {
        // Needs a DisplayType set beforehand, since codeDisplayType starts as null.
        return codeDisplayType.display(this.code);
    }

}
