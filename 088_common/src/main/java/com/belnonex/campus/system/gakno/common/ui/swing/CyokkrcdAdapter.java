package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;

/**
 * CyokkrcdListenerを実装するクラス<br/>
 * 使用する場合には、本クラスを継承し、必要に応じて各メソッドをオーバーライドすること。
 */
public abstract class CyokkrcdAdapter implements CyokkrcdListener {

    /**
     * {@inheritDoc}
     */
    @Override
    public void cyokkrcdChanged(String cyokkrcd) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void taisyoknChanged(Kubun taisyokn) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cyosynenChanged(Integer cyosynen) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void syozokknChanged(Kubun syozokkn) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void gradeCdKngkSteiknChanged(Kubun setteikn) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void nyugknenKngkSteiknChanged(Kubun setteikn) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void ngksemknKngkSteiknChanged(Kubun setteikn) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void nygkstndKngkSteiknChanged(Kubun setteikn) {
    }
}
