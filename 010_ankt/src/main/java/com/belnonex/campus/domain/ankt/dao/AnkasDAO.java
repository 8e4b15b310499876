package com.belnonex.campus.domain.ankt.dao;

import com.belnonex.campus.domain.Ankas;
import com.belnonex.campus.domain.AnkasPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Ankas rows, keyed by the composite AnkasPK. Every method here rejects a null argument
 * with IllegalArgumentException rather than treating null as no condition.
 */
public interface AnkasDAO extends GenericDAO<Ankas, AnkasPK> {

	/**
	 * 指定したアンケートIDの回答が存在するかを返します。
	 * @param ankseqno
	 * @return boolean
	 * @throws IllegalArgumentException ankseqno に {@code null}
	 */
	boolean isAnswerExist(Integer ankseqno) throws IllegalArgumentException;
	/**
	 * 指定した回答一括削除処理を行います。
	 * @param ankseqno
	 * @throws IllegalArgumentException ankseqno に {@code null}
	 */
	void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException;
	/**
	 * 指定した主キーの条件に一致するアンケート回答の一覧を返します。
	 * @param ankasPK
	 * @return List&lt;Ankas&gt;
	 * @throws IllegalArgumentException ankasPK に {@code null}
	 */
	List<Ankas>findAnkasListByAnkasPK(AnkasPK ankasPK) throws IllegalArgumentException;
}
