/*
 * Builds one screen from four mapped components, with the combo box and the year panel inside an
 * inner panel, and runs SwingUtil's map-to-request, clear, map-from-response and verify steps on
 * the top panel's children. Each component's mapping property name matches a property of Request.
 * The check box maps to the strings set as its checked and unchecked values. JUnit 4 makes a new
 * instance for each test, so each test starts from freshly built components.
 */
package com.belnonex.campus.framework.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A screen panel's components mapped to a request bean and back, and the required check, through SwingUtil. */
public class SwingUtilTest {

    static {
        // Set in a static initializer so it takes effect when the class is loaded, before the
        // instance fields create any Swing component, and the test can run without a display.
        System.setProperty("java.awt.headless", "true");
    }

    /** Request bean of the test screen. */
    public static class Request {
        private String name;
        /**
         * Object rather than String: these take whatever the combo box selects and the check box
         * maps, here "2" and "1".
         */
        private Object kubun;
        private Object flag;
        private Integer nendo;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Object getKubun() { return kubun; }
        public void setKubun(Object kubun) { this.kubun = kubun; }
        public Object getFlag() { return flag; }
        public void setFlag(Object flag) { this.flag = flag; }
        public Integer getNendo() { return nendo; }
        public void setNendo(Integer nendo) { this.nendo = nendo; }
    }

    /** Message viewer that only keeps the messages. */
    static class ListViewer implements MessageViewer {
        final List<MessageObject> messages = new ArrayList<MessageObject>();

        public void clear() { messages.clear(); }
        /**
         * Returns 0 as the message id and removeMessageById does nothing, because the tests only
         * count the messages.
         */
        public int addMessage(MessageObject... objectList) { messages.addAll(Arrays.asList(objectList)); return 0; }
        public void removeMessageById(int messageId) { }
        public List<MessageObject> getMessageList() { return messages; }
    }

    private final CTextField nameField = new CTextField();
    private final CComboBox kubunComboBox = new CComboBox();
    private final CCheckBox flagCheckBox = new CCheckBox();
    private final YearSpinnerPanel nendoPanel = new YearSpinnerPanel();
    private final CPanel panel = new CPanel();

    public SwingUtilTest() {
        nameField.setMappingPropertyName("name");
        kubunComboBox.setMappingPropertyName("kubun");
        kubunComboBox.addItem("1");
        kubunComboBox.addItem("2");
        flagCheckBox.setMappingPropertyName("flag");
        // When the box is selected the mapping gives "1"; when it is cleared it gives "0".
        flagCheckBox.setCheckedValue("1");
        flagCheckBox.setUncheckedValue("0");
        nendoPanel.setMappingPropertyName("nendo");
        // the combo box and the year sit in a nested panel, which the mapping walks into
        CPanel inner = new CPanel();
        inner.add(kubunComboBox);
        inner.add(nendoPanel);
        panel.add(nameField);
        panel.add(inner);
        panel.add(flagCheckBox);
    }

    @Test
    public void componentsAreMappedToTheRequestAndBackFromIt() {
        nameField.setText("Yamada");
        kubunComboBox.setSelectedItem("2");
        flagCheckBox.setSelected(true);
        nendoPanel.setYear(2024);

        // Only the top panel's direct children are passed. The result is the same kind of bean,
        // filled: name gets the text, kubun the selected "2", flag "1" because the box is checked,
        // and nendo the year as an Integer.
        Request request = SwingUtil.mappingComponentsToRequest(new Request(), panel.getComponents());
        assertEquals("Yamada", request.getName());
        assertEquals("2", request.getKubun());
        assertEquals("1", request.getFlag());
        assertEquals(Integer.valueOf(2024), request.getNendo());

        // The components are cleared first, so the checks after the reverse mapping prove that the
        // values came from the request and were not left over.
        SwingUtil.clearState(panel);
        assertEquals("", nameField.getText());
        assertFalse(flagCheckBox.isSelected());

        // Reverse direction: flag holds "1", which equals the checked value, so the box becomes
        // selected again.
        SwingUtil.mappingComponentsFromResponse(request, panel.getComponents());
        assertEquals("Yamada", nameField.getText());
        assertEquals("2", kubunComboBox.getSelectedItem());
        assertTrue(flagCheckBox.isSelected());
        assertEquals(Integer.valueOf(2024), nendoPanel.getYear());
    }

    @Test
    public void verifyStatesRejectsARequiredFieldLeftEmpty() {
        // Only the name field is marked required; the other components are not checked for input.
        nameField.setInputRequired(true);
        ListViewer viewer = new ListViewer();

        // In a fresh instance the name field is empty, so verification fails and exactly one
        // message reaches the viewer.
        assertFalse(SwingUtil.verifyStates(viewer, panel.getComponents()));
        assertEquals(1, viewer.getMessageList().size());

        // The viewer is emptied so that the next check counts only the messages of the second run.
        viewer.clear();
        nameField.setText("Yamada");
        assertTrue(SwingUtil.verifyStates(viewer, panel.getComponents()));
        assertTrue(viewer.getMessageList().isEmpty());
    }
}
