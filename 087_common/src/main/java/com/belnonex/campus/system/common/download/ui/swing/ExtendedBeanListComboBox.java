/*
 * Fills the combo box with the collection returned by a no-argument method of a service, where the
 * service is found in ApplicationServiceRegistry by its class name. Each setter stores its name
 * and reruns initData, which loads only once both names are non-empty, so whichever setter is
 * called second triggers the load. On any failure it prints the stack trace and calls Assert.fail
 * with both names in the message.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.util.Collection;

import junit.framework.Assert;

public class ExtendedBeanListComboBox extends BeanListComboBox<Object> {
    
    private static final long serialVersionUID = -8018263773051567206L;
    
    private String serviceClassName;
    private String serviceMethodName;
    
    public ExtendedBeanListComboBox() {
        super();
        
        setSize(new Dimension(201, 21));
    }
    
    public String getServiceClassName() {
        return serviceClassName;
    }

    
    public void setServiceClassName(String serviceClassName) {
        this.serviceClassName = serviceClassName;
        // Reloading here means the two setters may be called in either order, and any later change
        // reloads the list.
        initData();
    }

    public String getServiceMethodName() {
        return serviceMethodName;
    }

    
    public void setServiceMethodName(String serviceMethodName) {
        this.serviceMethodName = serviceMethodName;
        initData();
    }
    
    protected void initData() {
        try {
            if (StringUtil.notEmpty(getServiceClassName())
                    && StringUtil.notEmpty(getServiceMethodName())) {
                // The name must be fully qualified. The same Class object is the registry key and
                // the source of the method.
                Class clazz = Class.forName(getServiceClassName());
                Object service = ApplicationServiceRegistry.getServiceObject(clazz);
                // getMethod finds only a public method with no parameters. Its result must be a
                // Collection, and it becomes the new bean list.
                setBeanList((Collection) MethodUtil.invoke(service, clazz.getMethod(getServiceMethodName()), new Object[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Assert.fail(String.format("データを初期化できませんでした[serviceClassName=%s],[serviceMethodName=%s]", getServiceClassName(), getServiceMethodName()));
        }
    }
}
