/*
 * Maintains events together with their participating companies (SEvtkg) and students (SEvtgk).
 * Create numbers a new event as the current highest eveseqno plus one, or 1 when there is none.
 * Create and update both copy the screen's event into a fresh entity without its child sets, then
 * write the children separately under the event's eveseqno. Update and delete remove all children
 * first, so an update always replaces the child lists completely.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app.impl;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtkg;
import com.belnonex.campus.domain.ssprt.dao.EventDAO;
import com.belnonex.campus.domain.ssprt.dao.EvtgkDAO;
import com.belnonex.campus.domain.ssprt.dao.EvtkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.dao.SyusIvtuDAO;

import java.beans.PropertyDescriptor;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * イベントマスタメンテナンス アプリケーションサービス 実装クラス<br>
 * イベント（S_EVENTTBL）と参加企業（S_EVTKGTBL）・参加学生（S_EVTGKTBL）を登録・修正・削除します。
 */
public class SyusIvtuAppServiceImpl implements SyusIvtuAppService {

    /** 初回のイベント連番 */
    private static final Integer FIRST_EVESEQNO = 1;

    private SyusIvtuDAO syusIvtuDAO;

    private EventDAO eventDAO;

    private EvtkgDAO evtkgDAO;

    private EvtgkDAO evtgkDAO;

    @Override
    public List<SyusIvtuResponse> findEventList(FindEventListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSyusIvtuDAO().findEventList(request);
    }

    @Override
    public SEvent findEvent(Integer id) {
        Assert.notNull(id, "idにnullを指定することはできません");
        return getEventDAO().findByPrimaryKey(id, "SEvtkgs", "SEvtgks");
    }

    @Override
    public Integer createEvent(SEvent request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Integer max = getSyusIvtuDAO().findMaxEveseqno();
        // With a maximum of 7, the new event gets 8; an empty table gives FIRST_EVESEQNO, which is
        // 1.
        Integer eveseqno = max == null ? FIRST_EVESEQNO : max + 1;
        // The copy excludes both child sets, so the event row is written alone and its children
        // are written separately by createChildren.
        SEvent entity = toEntity(request);
        entity.setEveseqno(eveseqno);
        getEventDAO().create(entity);
        // Children are created after the event, because each child key needs the eveseqno assigned
        // above.
        createChildren(request, eveseqno);
        return eveseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は選択行の連番と入力内容だけの新しいイベントを渡します。参加企業・参加学生は渡された一覧で置き換えます。
     */
    @Override
    public void updateEvent(SEvent request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Integer eveseqno = request.getEveseqno();
        // Update needs the key of the selected row, so a missing eveseqno is rejected before
        // anything is written.
        Assert.notNull(eveseqno, "イベント連番がnullです");
        SEvent entity = toEntity(request);
        entity.setEveseqno(eveseqno);
        getEventDAO().update(entity);
        // All old children are deleted first, then recreated from the request; a null child set
        // leaves the event with none of that kind.
        deleteChildren(eveseqno);
        createChildren(request, eveseqno);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は一覧の行（SyusIvtuResponse）を渡すため、連番で削除します。
     */
    @Override
    public void deleteEvent(SEvent request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Integer eveseqno = request.getEveseqno();
        // Children are removed before the event, so no child rows are left under a deleted
        // eveseqno.
        deleteChildren(eveseqno);
        getEventDAO().deleteByPrimaryKey(eveseqno);
    }

    @Override
    public List<SyusIvtuGakseResponse> findGakseList(Integer eventid) throws IllegalArgumentException {
        Assert.notNull(eventid, "eventidにnullを指定することはできません");
        return getSyusIvtuDAO().findGakseList(eventid);
    }

    /**
     * 参加企業・参加学生をイベント連番で登録します（画面は仮の連番を付けて渡します）。
     */
    private void createChildren(SEvent event, Integer eveseqno) {
        if (event.getSEvtkgs() != null) {
            for (SEvtkg evtkg : event.getSEvtkgs()) {
                // Replaces the placeholder number from the screen inside each child's composite
                // key. This changes the objects the caller passed in.
                evtkg.getComp_id().setEveseqno(eveseqno);
                evtkg.setUpdateno(null);
                getEvtkgDAO().create(evtkg);
            }
        }
        if (event.getSEvtgks() != null) {
            for (SEvtgk evtgk : event.getSEvtgks()) {
                evtgk.getComp_id().setEveseqno(eveseqno);
                evtgk.setUpdateno(null);
                getEvtgkDAO().create(evtgk);
            }
        }
    }

    private void deleteChildren(Integer eveseqno) {
        getEvtkgDAO().deleteAllByEveseqno(eveseqno);
        getEvtgkDAO().deleteAllByEveseqno(eveseqno);
    }

    /**
     * 画面のイベントから登録用のエンティティを作ります（子の集合は写しません）。
     */
    private static SEvent toEntity(SEvent event) {
        SEvent entity = new SEvent();
        try {
            // Copies every property that has both a getter and a setter, except the two child
            // sets. Read-only properties such as class are skipped because they have no setter.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(SEvent.class)) {
                String name = pd.getName();
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"SEvtgks".equals(name)
                        && !"SEvtkgs".equals(name)) {
                    PropertyUtils.setProperty(entity, name, PropertyUtils.getProperty(event, name));
                }
            }
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so the caller's write stops before any
            // row is written.
            throw new IllegalStateException(e);
        }
        return entity;
    }

    public SyusIvtuDAO getSyusIvtuDAO() {
        return syusIvtuDAO;
    }

    @DAO
    public void setSyusIvtuDAO(SyusIvtuDAO syusIvtuDAO) {
        this.syusIvtuDAO = syusIvtuDAO;
    }

    public EventDAO getEventDAO() {
        return eventDAO;
    }

    @DAO
    public void setEventDAO(EventDAO eventDAO) {
        this.eventDAO = eventDAO;
    }

    public EvtkgDAO getEvtkgDAO() {
        return evtkgDAO;
    }

    @DAO
    public void setEvtkgDAO(EvtkgDAO evtkgDAO) {
        this.evtkgDAO = evtkgDAO;
    }

    public EvtgkDAO getEvtgkDAO() {
        return evtgkDAO;
    }

    @DAO
    public void setEvtgkDAO(EvtgkDAO evtgkDAO) {
        this.evtgkDAO = evtgkDAO;
    }
}
