package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * Reads syllabus settings from the UNYOU_SYLLABUS section of the EnvProperties chosen by getEnv.
 */
public final class SyllabusUnprpUtil {

	/**
	 * constructor.
	 */
	private SyllabusUnprpUtil() {
	}

	/**
	 * 신규개설과목の운用정보으로부터 환경방침정보를 뽑아낸다.
	 *
	 * @param prpName 환경방침명
	 * @return 환경방침의 값
	 */
	public static String getProperty(String prpName) {
		return getEnv().getString(KubunCommon.UNYOU_SYLLABUS, prpName);
	}

	/**
	 * 신규개설과목の운用정보으로부터 환경방침정보를 뽑아낸다.
	 *
	 * @param prpName 환경방침명
	 * @return 환경방침의 값
	 */
	public static Integer getPropertyInteger(String prpName) {
		return getEnv().getInteger(KubunCommon.UNYOU_SYLLABUS, prpName);
	}

	/**
	 * 신규개설과목に 지정된 운用정보가 존재하는가 확인한다
	 *
	 * @param prpName 환경방침명
	 * @return true : 존재한다, false : 존재 않는다
	 */
	public static boolean hasKey(String prpName) {
		return getEnv().hasKey(KubunCommon.UNYOU_SYLLABUS, prpName);
		}

	/**
	 * 환경방침취득
	 * @return 환경방침
	 */
	protected static EnvProperties getEnv() {

		EnvProperties env = null;

		// A logged-in user reads their own env. With no user, or the "AnonymousUser" id, the env
		// from UnprpAppService is used. getId() must be non-null when a user is present.
		if (UserManager.get() != null
				&& !UserManager.get().getId().equals("AnonymousUser")) {
			env = UserManager.get().getEnv();
		} else {
			env = ((UnprpAppService)ApplicationServiceRegistry
					.getServiceObject(UnprpAppService.class)).getEnvPropAddUnprp();
		}

		return env;
	}

	/**
	 * 학기表示여부정보를 조사한다.
	 *
	 * @return 학기정보표시의 경우는 true；표시 않는 경우는 false
	 */
	public static boolean isSemester() {
		String semekidisp = getProperty(KubunSyllabus.SYLUNPRP_SEMEKI_DISPFLG.getValue());
		// A missing or empty setting gives false. Only a value matching SEMESTER_DISP_ON gives
		// true.
		if (StringUtil.notEmpty(semekidisp) && 
				KubunSyllabus.SEMESTER_DISP_ON.valueEquals(semekidisp)) 
		{
			return true;
		}
		return false;
	}

	/**
	 * 환경방침의 이용 판정.
	 *
	 * @param usekbn 사용하는지 여부가 파라미터로부터
	 * @param attkbn 환경방침
	 *
	 * @return true:  이용의 경우
	 *        	false 비사용
	 */
	public static boolean isUseflg(Kubun usekbn, String attkbn) {

		Assert.notNull(usekbn);
		Assert.notNull(attkbn);

		String useFlg = getProperty(attkbn);
		// True only when the setting named attkbn matches usekbn's value.
		if (usekbn.valueEquals(useFlg)) {
			return true;
		}
		return false;
	}

	/**
	 * CamJV2연계 판정<br>
	 *
	 * @return true:  CamJV2연계에서의 경우, false 그렇지 않다
	 */
	public static boolean isRenkeiCamJV2() {
        // Each Renkei check reads the setting again, so a change to the env is seen on the next
        // call.
        return KubunSyllabus.RENKEI_DB_V2.equals(getRenkeiDBKubun());
    }

	/**
	 * CamJV1연계 판정<br>
	 *
	 * @return true:  CamJV1연계에서의 경우, false 그렇지 않다
	 */
    public static boolean isRenkeiCamJV1() {
        return KubunSyllabus.RENKEI_DB_V1.equals(getRenkeiDBKubun());
    }

	/**
	 * CS연계 판정<br>
	 *
	 * @return true:  CS연계의 경우, false 그렇지 않다
	 */
    public static boolean isRenkeiCS() {
        return KubunSyllabus.RENKEI_DB_CS.equals(getRenkeiDBKubun());
    }

	/**
	 * CamJCust연계 판정<br>
	 *
	 * @return true:  CamJCust연계의 경우, false 그렇지 않다
	 */
    public static boolean isRenkeiCamJCust() {
        return KubunSyllabus.RENKEI_DB_CUST.equals(getRenkeiDBKubun());
    }

	/**
	 * 환경방침으로부터 연계 DB 구분을 취득합니다.<br>
	 *
	 * @return 연계 DB 구분
	 */
    public static Kubun getRenkeiDBKubun() {
		String value = getProperty(KubunSyllabus.SYLUNPRP_CAMJDB.getValue());
		// Maps the raw SYLUNPRP_CAMJDB setting to a RENKEI_DB Kubun, which the isRenkei checks
		// compare against.
		return KubunSyllabusCategory.RENKEI_DB.getKubun(value);
	}
    
    /**
     * 정합성체크を 수행할지 여부를 판정합니다.
     *
     * @return true:  チェックの경우, false：체크하지 않는다
     */
    public static boolean isCheckSave() {
        String prpName = "checkSave";
        // An absent key means no check. When present, only FLAG_ON enables it.
        if (hasKey(prpName)) {
            return KubunCommon.FLAG_ON.valueEquals(getProperty(prpName));
        } else {
            return false;
        }
    }
}
