package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKinyu;

/**
 * delete and deleteByKinyuucd both take an HKinyu; each returns how many rows it removed.
 */
public interface HKinyuDAO {

	/**
	 * Ｈ．金融
	 * @param hKinyu
	 */
	public void insert(HKinyu hKinyu);

    /**
     * Ｈ．金融
     * @param hKinyu
     * @return int
     */
    public int update(HKinyu hKinyu);

    /**
     * Ｈ．金融
     * @param query
     * @return int
     */
    public int delete(HKinyu query);

    /**
     * Ｈ．金融
     * @param query
     * @return int
     */
    public int deleteByKinyuucd(HKinyu query);

}
