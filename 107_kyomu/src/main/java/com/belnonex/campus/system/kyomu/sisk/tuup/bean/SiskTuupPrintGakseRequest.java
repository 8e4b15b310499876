package com.belnonex.campus.system.kyomu.sisk.tuup.bean;

import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * Print request for this batch. The Swing panels fill atenaMode, injiJusyo and jusyoSyubetuCd by
 * property name, so renaming any of these properties breaks that mapping.
 */
public class SiskTuupPrintGakseRequest extends PrintGakseListRequest {

	private static final long serialVersionUID = 7501318116857816620L;

    private GakseJyusyAtenaMode atenaMode;

    /**
     * NASHI and ARI are the values carried by the two radio buttons in SiskTuupJyusyoPanel.
     */
    public static enum INJIJUSYO_TYPE {
        NASHI,ARI
    }

    private INJIJUSYO_TYPE injiJusyo;

    /**
     * Primitive flags are false when never set.
     */
    private boolean injiKamokFlg;

    /**
     * Filled from the code combo box in SiskTuupJyusyoPanel.
     */
    private String jusyoSyubetuCd;

    public static enum KEISYO_TYPE {
    	SAMA,DONO,SONOTA
    }

    private KEISYO_TYPE keisyo;

    private String inputKeisyo;

    private boolean noRisyuGakseFlg;


    public GakseJyusyAtenaMode getAtenaMode() {
        return atenaMode;
    }

    /**
     * @param atenaMode セットする atenaMode。
     */
    public void setAtenaMode(GakseJyusyAtenaMode atenaMode) {
        this.atenaMode = atenaMode;
    }

    public INJIJUSYO_TYPE getInjiJusyo() {
        return injiJusyo;
    }

    /**
     * @param injiJusyo The injiJusyo to set.
     */
    public void setInjiJusyo(INJIJUSYO_TYPE injiJusyo) {
        this.injiJusyo = injiJusyo;
    }

    /**
     * @return Returns the injiKamokFlg.
     */
    public boolean isInjiKamokFlg() {
        return injiKamokFlg;
    }

    /**
     * @param injiKamokFlg The injiKamokFlg to set.
     */
    public void setInjiKamokFlg(boolean injiKamokFlg) {
        this.injiKamokFlg = injiKamokFlg;
    }

    /**
     * @return Returns the jusyoSyubetuCd.
     */
    public String getJusyoSyubetuCd() {
        return jusyoSyubetuCd;
    }

    /**
     * @param jusyoSyubetuCd The jusyoSyubetuCd to set.
     */
    public void setJusyoSyubetuCd(String jusyoSyubetuCd) {
        this.jusyoSyubetuCd = jusyoSyubetuCd;
    }

    /**
     * @return Returns the keisyo.
     */
    public KEISYO_TYPE getKeisyo() {
        return keisyo;
    }

    /**
     * @param keisyo The keisyo to set.
     */
    public void setKeisyo(KEISYO_TYPE keisyo) {
        this.keisyo = keisyo;
    }

    /**
     * @return Returns the inputKeisyo.
     */
    public String getInputKeisyo() {
        return inputKeisyo;
    }

    /**
     * @param inputKeisyo The inputKeisyo to set.
     */
    public void setInputKeisyo(String inputKeisyo) {
        this.inputKeisyo = inputKeisyo;
    }

    /**
     * @return Returns the noRisyuGakseFlg.
     */
    public boolean getNoRisyuGakseFlg(){
    	return noRisyuGakseFlg;
    }

    /**
     * @param noRisyuGakseFlg The noRisyuGakseFlg to set.
     */
    public void setNoRisyuGakseFlg(boolean noRisyuGakseFlg){
    	this.noRisyuGakseFlg = noRisyuGakseFlg;
    }
}
