/*
 * Serializable record of sixteen String fields read and written through plain accessors: settiCd,
 * five syozkcd codes, and code/name groups beginning with koukoucd, yobikocd, daigkCd and
 * teikeicd. No field is derived from another, and no setter checks or trims its input, so a caller
 * that fills one field of a group must fill the others itself. Every field takes part in both
 * hashCode and equals. Two instances are therefore equal only when all sixteen match, which lets
 * instances be collected in sets or used as map keys without duplicates.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.bean;

import java.io.Serializable;

public class NytkKakpGaibuSyozkResponse implements Serializable
{
    /**
     * Serialization checks this value, so changing it stops streams written under the old value
     * from being read back.
     */
    private static final long serialVersionUID = 5220354180678746751L;

    /**
     * Null until set, like every field here; equals and hashCode treat null as a value of its own.
     */
    private String settiCd;


    /**
     * Five parallel codes, each stored and compared on its own with no rule tying them together.
     */
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;

    /**
     * Four fields stored side by side; none is filled from another.
     */
    private String koukoucd;
    private String kounamC;
    private String kouadrcd;
    private String settsykn;

    /**
     * This group and daigkCd with dainamC are separate fields that nothing here keeps in step.
     */
    private String yobikocd;
    private String yobnamC;
    private String daigkCd;
    private String dainamC;

    /**
     * Last pair in the field list; it is included in both hashCode and equals like the rest.
     */
    private String teikeicd;
    private String teinamC;

    /**
     * The accessors below neither copy nor validate their values, and they accept null.
     */
    public String getDaigkCd()
    {
        return daigkCd;
    }

    public void setDaigkCd(String daigkCd)
    {
        this.daigkCd = daigkCd;
    }

    public String getDainamC()
    {
        return dainamC;
    }

    public void setDainamC(String dainamC)
    {
       this.dainamC = dainamC;
    }


    public String getKouadrcd()
    {
        return kouadrcd;
    }

    public void setKouadrcd(String kouadrcd)
    {
        this.kouadrcd = kouadrcd;
    }

    public String getKoukoucd()
    {
        return koukoucd;
    }

    public void setKoukoucd(String koukoucd)
    {
        this.koukoucd = koukoucd;
    }
    /**
     * @return kounamC
     */
    public String getKounamC()
    {
        return kounamC;
    }

    /**
     * @param kounamC 設定する kounamC
     */
    public void setKounamC(String kounamC)
    {
        this.kounamC = kounamC;
    }

    public String getSettiCd()
    {
        return settiCd;
    }


    public void setSettiCd(String settiCd)
    {
        this.settiCd = settiCd;
    }


    public String getSettsykn()
    {
        return settsykn;
    }


    public void setSettsykn(String settsykn)
    {
        this.settsykn = settsykn;
    }


    public String getSyozkcd1()
    {
        return syozkcd1;
    }


    public void setSyozkcd1(String syozkcd1)
    {
        this.syozkcd1 = syozkcd1;
    }


    public String getSyozkcd2()
    {
        return syozkcd2;
    }


    public void setSyozkcd2(String syozkcd2)
    {
        this.syozkcd2 = syozkcd2;
    }


    public String getSyozkcd3()
    {
        return syozkcd3;
    }


    public void setSyozkcd3(String syozkcd3)
    {
        this.syozkcd3 = syozkcd3;
    }


    public String getSyozkcd4()
    {
        return syozkcd4;
    }


    public void setSyozkcd4(String syozkcd4)
    {
        this.syozkcd4 = syozkcd4;
    }


    public String getSyozkcd5()
    {
        return syozkcd5;
    }


    public void setSyozkcd5(String syozkcd5)
    {
        this.syozkcd5 = syozkcd5;
    }

    public String getTeikeicd()
    {
        return teikeicd;
    }

    public void setTeikeicd(String teikeicd)
    {
        this.teikeicd = teikeicd;
    }

    public String getTeinamC()
    {
        return teinamC;
    }

    public void setTeinamC(String teinamC)
    {
        this.teinamC = teinamC;
    }
    public String getYobikocd()
    {
        return yobikocd;
    }

    public void setYobikocd(String yobikocd)
    {
        this.yobikocd = yobikocd;
    }

    public String getYobnamC()
    {
        return yobnamC;
    }

    public void setYobnamC(String yobnamC)
    {
        this.yobnamC = yobnamC;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 31 and adds the field's hash, or 0 for
        // null. With every field null the result is 31 to the sixteenth power, wrapped to int.
        final int prime = 31;
        int result = 1;
        // Because the fold depends on order, swapping the values of two fields generally changes
        // the hash even though the same strings are present.
        result = prime * result + ((daigkCd == null) ? 0 : daigkCd.hashCode());
        result = prime * result + ((dainamC == null) ? 0 : dainamC.hashCode());
        result = prime * result + ((kouadrcd == null) ? 0 : kouadrcd.hashCode());
        result = prime * result + ((koukoucd == null) ? 0 : koukoucd.hashCode());
        result = prime * result + ((kounamC == null) ? 0 : kounamC.hashCode());
        result = prime * result + ((settiCd == null) ? 0 : settiCd.hashCode());
        result = prime * result + ((settsykn == null) ? 0 : settsykn.hashCode());
        result = prime * result + ((syozkcd1 == null) ? 0 : syozkcd1.hashCode());
        result = prime * result + ((syozkcd2 == null) ? 0 : syozkcd2.hashCode());
        result = prime * result + ((syozkcd3 == null) ? 0 : syozkcd3.hashCode());
        result = prime * result + ((syozkcd4 == null) ? 0 : syozkcd4.hashCode());
        result = prime * result + ((syozkcd5 == null) ? 0 : syozkcd5.hashCode());
        result = prime * result + ((teikeicd == null) ? 0 : teikeicd.hashCode());
        result = prime * result + ((teinamC == null) ? 0 : teinamC.hashCode());
        result = prime * result + ((yobikocd == null) ? 0 : yobikocd.hashCode());
        // Sixteen terms, one per field, the same fields that equals compares; adding a field to
        // one method without the other would break the equals/hashCode contract.
        result = prime * result + ((yobnamC == null) ? 0 : yobnamC.hashCode());
        return result;
    }
    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself without any field checks.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof rejects other types and lets subclass instances through, so the cast below
        // cannot fail.
        if (!(obj instanceof NytkKakpGaibuSyozkResponse)) {
            return false;
        }
        NytkKakpGaibuSyozkResponse other = (NytkKakpGaibuSyozkResponse) obj;
        // Each field check follows the same rule: two nulls match, null against a value fails, and
        // otherwise String.equals decides, which is case-sensitive and does not trim.
        if (daigkCd == null) {
            if (other.daigkCd != null) {
                return false;
            }
        } else if (!daigkCd.equals(other.daigkCd)) {
            return false;
        }
        if (dainamC == null) {
            if (other.dainamC != null) {
                return false;
            }
        } else if (!dainamC.equals(other.dainamC)) {
            return false;
        }
        if (kouadrcd == null) {
            if (other.kouadrcd != null) {
                return false;
            }
        } else if (!kouadrcd.equals(other.kouadrcd)) {
            return false;
        }
        if (koukoucd == null) {
            if (other.koukoucd != null) {
                return false;
            }
        } else if (!koukoucd.equals(other.koukoucd)) {
            return false;
        }
        if (kounamC == null) {
            if (other.kounamC != null) {
                return false;
            }
        } else if (!kounamC.equals(other.kounamC)) {
            return false;
        }
        // The comparison order follows the field names alphabetically, not their declaration
        // order; the first mismatch returns false at once.
        if (settiCd == null) {
            if (other.settiCd != null) {
                return false;
            }
        } else if (!settiCd.equals(other.settiCd)) {
            return false;
        }
        if (settsykn == null) {
            if (other.settsykn != null) {
                return false;
            }
        } else if (!settsykn.equals(other.settsykn)) {
            return false;
        }
        // The five syozkcd codes are compared position by position, so equal sets of codes held in
        // different positions do not match.
        if (syozkcd1 == null) {
            if (other.syozkcd1 != null) {
                return false;
            }
        } else if (!syozkcd1.equals(other.syozkcd1)) {
            return false;
        }
        if (syozkcd2 == null) {
            if (other.syozkcd2 != null) {
                return false;
            }
        } else if (!syozkcd2.equals(other.syozkcd2)) {
            return false;
        }
        if (syozkcd3 == null) {
            if (other.syozkcd3 != null) {
                return false;
            }
        } else if (!syozkcd3.equals(other.syozkcd3)) {
            return false;
        }
        if (syozkcd4 == null) {
            if (other.syozkcd4 != null) {
                return false;
            }
        } else if (!syozkcd4.equals(other.syozkcd4)) {
            return false;
        }
        if (syozkcd5 == null) {
            if (other.syozkcd5 != null) {
                return false;
            }
        } else if (!syozkcd5.equals(other.syozkcd5)) {
            return false;
        }
        if (teikeicd == null) {
            if (other.teikeicd != null) {
                return false;
            }
        } else if (!teikeicd.equals(other.teikeicd)) {
            return false;
        }
        if (teinamC == null) {
            if (other.teinamC != null) {
                return false;
            }
        } else if (!teinamC.equals(other.teinamC)) {
            return false;
        }
        if (yobikocd == null) {
            if (other.yobikocd != null) {
                return false;
            }
        } else if (!yobikocd.equals(other.yobikocd)) {
            return false;
        }
        // Last of the sixteen checks.
        if (yobnamC == null) {
            if (other.yobnamC != null) {
                return false;
            }
        } else if (!yobnamC.equals(other.yobnamC)) {
            return false;
        }
        // Reached only when all sixteen fields match, so equal objects always produce the same
        // hashCode.
        return true;
    }

}
