/*
 * Swing panel that edits seven integer counts on the family record (JKazok) selected in the
 * enclosing KojnKjnuSyotokuzeiKazokPanel. Each count has a label and a NumberIntegerSpinner. Each
 * spinner value change or editor focus loss writes the value into the selected JKazok, then
 * compares it with the parent's "before" JKazok. When they differ, the parent's shared change flag
 * is set. The parent is found lazily by walking up the component tree, so the listeners only work
 * once this panel sits inside that parent. mappingFromResponse fills the spinners from a JKazok,
 * and verify runs SwingUtil's state checks over the child components.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.EventObject;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

/**
 * Panel for the seven counts. ResponseMapper loads values, StateChangeChecker reports edits
 * through isChanged, StateVerifiable validates through verify, and MessageViewerSettable comes
 * from the framework. All change state lives in the parent panel, not here.
 */
public class KojnKjnuSyotokuzeiFuyouPanel extends CPanel implements ResponseMapper, StateChangeChecker,
      MessageViewerSettable, StateVerifiable {
   private static final long         serialVersionUID          = -4199985689501278140L;

   /**
    * Each label and spinner field stays null until its getter first runs. initialize calls every
    * getter, so after construction all fourteen components exist.
    */
   private CItemLabel                fuyosyaNinzuItemLabel;

   private NumberIntegerSpinner      fuyosyaNinzuSpinner;

   private CItemLabel                fuyorojinNinzuItemLabel;

   private NumberIntegerSpinner      fuyorojinNinzuSpinner;

   private CItemLabel                furodokyoNinzuItemLabel;

   private NumberIntegerSpinner      furodokyoNinzuSpinner;

   private CItemLabel                fuyosyogaiNinzuItemLabel;

   private NumberIntegerSpinner      fuyosyogaiNinzuSpinner;

   private CItemLabel                fusyotokuNinzuItemLabel;

   private NumberIntegerSpinner      fusyotokuNinzuSpinner;

   private CItemLabel                fusyodokyoNinzuItemLabel;

   private NumberIntegerSpinner      fusyodokyoNinzuSpinner;

   private CItemLabel                fuyotokuNinzuItemLabel;

   private NumberIntegerSpinner      fuyotokuNinzuSpinner;

   /**
    * Cached result of the upward lookup in getParentPanel. It is null until the first lookup that
    * finds a KojnKjnuSyotokuzeiKazokPanel ancestor.
    */
   private KojnKjnuSyotokuzeiKazokPanel parentPanel;

   public KojnKjnuSyotokuzeiFuyouPanel() {
      // Building happens in the constructor, before this panel has a parent. None of the calls
      // here touch getParentPanel; that only happens when a listener fires.
      initialize();
   }

   /**
    * Places everything at fixed pixel positions in two columns. Labels sit at x 6 and 158 and
    * spinners at x 93 and 245, on rows y 15, 42, 69 and 96, which are 27 pixels apart. All seven
    * labels are added before all seven spinners, so getComponents returns them in that order to
    * verify and mappingFromResponse.
    */
   protected void initialize() {
      this.setLocation(new java.awt.Point(6, 67));
      this.setSize(new java.awt.Dimension(307, 126));
      // The title is set from a message key rather than literal text.
      setTitleLetterMessage("kojnkjnu.fuyoshinzoku.title");
      this.add(getFuyosyaNinzuItemLabel(), null);
      this.add(getFuyorojinNinzuItemLabel(), null);
      this.add(getFurodokyoNinzuItemLabel(), null);
      this.add(getFuyotokuNinzuItemLabel(), null);
      this.add(getFuyosyogaiNinzuItemLabel(), null);
      this.add(getFusyotokuNinzuItemLabel(), null);
      this.add(getFusyodokyoNinzuItemLabel(), null);
      this.add(getFuyosyaNinzuSpinner(), null);
      this.add(getFuyorojinNinzuSpinner(), null);
      this.add(getFurodokyoNinzuSpinner(), null);
      this.add(getFuyotokuNinzuSpinner(), null);
      this.add(getFuyosyogaiNinzuSpinner(), null);
      this.add(getFusyotokuNinzuSpinner(), null);
      this.add(getFusyodokyoNinzuSpinner(), null);
   }

   /**
    * Looks up the nearest KojnKjnuSyotokuzeiKazokPanel ancestor and stores it on first success. A
    * null result is not stored, so a call made before the panel is attached is retried next time.
    * Once found, the reference is kept even if the panel is later moved to another parent.
    */
   protected KojnKjnuSyotokuzeiKazokPanel getParentPanel() {
      if (parentPanel == null) {
         parentPanel = (KojnKjnuSyotokuzeiKazokPanel) SwingUtil.getParent(KojnKjnuSyotokuzeiKazokPanel.class, this);
      }
      return parentPanel;
   }

   /**
    * Label for the first count, top row of the left column; the text comes from a message key. The
    * other six label getters follow the same pattern with their own position and key.
    */
   protected CItemLabel getFuyosyaNinzuItemLabel() {
      if (fuyosyaNinzuItemLabel == null) {
         fuyosyaNinzuItemLabel = new CItemLabel();
         fuyosyaNinzuItemLabel.setLocation(new java.awt.Point(6, 15));
         fuyosyaNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fuyosyaNinzuItemLabel.setMessage("kojnkjnu.ilabel.fuyosya");
      }
      return fuyosyaNinzuItemLabel;
   }

   protected NumberIntegerSpinner getFuyosyaNinzuSpinner() {
      if (fuyosyaNinzuSpinner == null) {
         // All seven spinners are created with the same arguments (0, 0, 99, 1) and the same 50 by
         // 21 size.
         fuyosyaNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fuyosyaNinzuSpinner.setLocation(new java.awt.Point(93, 15));
         fuyosyaNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         // "fuyosysu" matches the JKazok accessors getFuyosysu/setFuyosysu used in the action
         // below. Each spinner's mapping name pairs with the JKazok property its action reads and
         // writes.
         fuyosyaNinzuSpinner.setMappingPropertyName("fuyosysu");
         // On every value change, the parent's input-check state is refreshed first and then the
         // value is stored and compared. This spinner and the second one use that order; the other
         // five store and compare first and refresh afterwards.
         fuyosyaNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               getParentPanel().changeInputCheckState();
               fuyosyaNinzuSpinnerFocusLostAction(e);
            }
         });
         // The cast assumes the spinner editor is a JSpinner.DefaultEditor. A different editor
         // would throw ClassCastException here during construction.
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fuyosyaNinzuSpinner.getEditor()).getTextField();
         // Focus loss on the editor text field reruns the same store-and-compare action even when
         // the value did not change. That path is the only one that counts a cleared (null)
         // spinner value as an edit.
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fuyosyaNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return fuyosyaNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fuyosyaNinzuSpinnerFocusLostAction(EventObject e) {
      // Store first, compare second. The selected JKazok always receives the spinner value when it
      // exists, even when there is no before snapshot to compare with.
      NumberIntegerSpinner spinner = getFuyosyaNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFuyosysu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      // Without a before snapshot nothing is compared, so the change flag is left as it is.
      if (beforeJKazok == null) {
         return;
      }
      // Change events skip a null spinner value, while focus-lost events compare it as empty.
      // Example: before value 2, spinner cleared. A change event leaves the flag alone, but the
      // later focus loss compares the empty value with 2, finds a difference and sets the flag.
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFuyosysu())) != 0) {
            // Only the result of compareTo matters, and the flag is only ever set to true here.
            // Example: before 2, spinner 3 gives a nonzero result and the flag is set. Turning the
            // spinner back to 2 does not clear it.
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFuyosysu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   /**
    * Reads the before snapshot from the parent on each call instead of keeping it, so a new parent
    * selection applies immediately.
    */
   protected JKazok getSelectedBeforeJKazok() {
      return getParentPanel().getSelectedBeforeJKazok();
   }

   protected CItemLabel getFuyorojinNinzuItemLabel() {
      if (fuyorojinNinzuItemLabel == null) {
         fuyorojinNinzuItemLabel = new CItemLabel();
         fuyorojinNinzuItemLabel.setLocation(new java.awt.Point(6, 42));
         fuyorojinNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fuyorojinNinzuItemLabel.setMessage("kojnkjnu.ilabel.fuyorojin");
      }
      return fuyorojinNinzuItemLabel;
   }

   /**
    * Second count of the left column, mapped to "furojnsu" and stored with setFurojnsu. Its action
    * compares against getFurojnsu the same way as the first spinner.
    */
   protected NumberIntegerSpinner getFuyorojinNinzuSpinner() {
      if (fuyorojinNinzuSpinner == null) {
         fuyorojinNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fuyorojinNinzuSpinner.setLocation(new java.awt.Point(93, 42));
         fuyorojinNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         fuyorojinNinzuSpinner.setMappingPropertyName("furojnsu");
         fuyorojinNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               // Same order as the first spinner: the input-check refresh runs before the value is
               // stored.
               getParentPanel().changeInputCheckState();
               fuyorojinNinzuSpinnerAction(e);
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fuyorojinNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fuyorojinNinzuSpinnerAction(e);
            }
         });
      }
      return fuyorojinNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fuyorojinNinzuSpinnerAction(EventObject e) {
      NumberIntegerSpinner spinner = getFuyorojinNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFurojnsu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFurojnsu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFurojnsu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   protected CItemLabel getFurodokyoNinzuItemLabel() {
      if (furodokyoNinzuItemLabel == null) {
         furodokyoNinzuItemLabel = new CItemLabel();
         furodokyoNinzuItemLabel.setLocation(new java.awt.Point(6, 69));
         furodokyoNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         furodokyoNinzuItemLabel.setMessage("kojnkjnu.ilabel.furodokyo");
      }
      return furodokyoNinzuItemLabel;
   }

   /**
    * Third row of the left column, mapped to "furodosu".
    */
   protected NumberIntegerSpinner getFurodokyoNinzuSpinner() {
      if (furodokyoNinzuSpinner == null) {
         furodokyoNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         furodokyoNinzuSpinner.setLocation(new java.awt.Point(93, 69));
         furodokyoNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         furodokyoNinzuSpinner.setMappingPropertyName("furodosu");
         furodokyoNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               // Here the value is stored before changeInputCheckState runs, so the refresh sees
               // the updated JKazok. This is the reverse of the first two spinners.
               furodokyoNinzuSpinnerFocusLostAction(e);
               getParentPanel().changeInputCheckState();
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) furodokyoNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               furodokyoNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return furodokyoNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void furodokyoNinzuSpinnerFocusLostAction(EventObject e) {
      // Store-then-compare for the furodosu property; a null before snapshot stops the comparison.
      NumberIntegerSpinner spinner = getFurodokyoNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFurodosu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFurodosu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFurodosu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   protected CItemLabel getFuyosyogaiNinzuItemLabel() {
      if (fuyosyogaiNinzuItemLabel == null) {
         fuyosyogaiNinzuItemLabel = new CItemLabel();
         fuyosyogaiNinzuItemLabel.setLocation(new java.awt.Point(158, 15));
         fuyosyogaiNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fuyosyogaiNinzuItemLabel.setMessage("kojnkjnu.ilabel.fuyosyogai");
      }
      return fuyosyogaiNinzuItemLabel;
   }

   /**
    * Top row of the right column, mapped to "fusyogsu". Its listeners store and compare before the
    * parent refresh.
    */
   protected NumberIntegerSpinner getFuyosyogaiNinzuSpinner() {
      if (fuyosyogaiNinzuSpinner == null) {
         fuyosyogaiNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fuyosyogaiNinzuSpinner.setLocation(new java.awt.Point(245, 15));
         fuyosyogaiNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         fuyosyogaiNinzuSpinner.setMappingPropertyName("fusyogsu");
         fuyosyogaiNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               fuyosyogaiNinzuSpinnerFocusLostAction(e);
               getParentPanel().changeInputCheckState();
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fuyosyogaiNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fuyosyogaiNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return fuyosyogaiNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fuyosyogaiNinzuSpinnerFocusLostAction(EventObject e) {
      // Store-then-compare for fusyogsu. On change events a null spinner value is skipped; on
      // focus loss it is compared as empty.
      NumberIntegerSpinner spinner = getFuyosyogaiNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFusyogsu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFusyogsu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFusyogsu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   protected CItemLabel getFusyotokuNinzuItemLabel() {
      if (fusyotokuNinzuItemLabel == null) {
         fusyotokuNinzuItemLabel = new CItemLabel();
         fusyotokuNinzuItemLabel.setLocation(new java.awt.Point(158, 42));
         fusyotokuNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fusyotokuNinzuItemLabel.setMessage("kojnkjnu.ilabel.fusyotoku");
      }
      return fusyotokuNinzuItemLabel;
   }

   /**
    * Second row of the right column, mapped to "fusytbsu".
    */
   protected NumberIntegerSpinner getFusyotokuNinzuSpinner() {
      if (fusyotokuNinzuSpinner == null) {
         fusyotokuNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fusyotokuNinzuSpinner.setLocation(new java.awt.Point(245, 42));
         fusyotokuNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         fusyotokuNinzuSpinner.setMappingPropertyName("fusytbsu");
         fusyotokuNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               fusyotokuNinzuSpinnerFocusLostAction(e);
               getParentPanel().changeInputCheckState();
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fusyotokuNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fusyotokuNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return fusyotokuNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fusyotokuNinzuSpinnerFocusLostAction(EventObject e) {
      // Store-then-compare for fusytbsu.
      NumberIntegerSpinner spinner = getFusyotokuNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFusytbsu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFusytbsu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFusytbsu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   protected CItemLabel getFusyodokyoNinzuItemLabel() {
      if (fusyodokyoNinzuItemLabel == null) {
         fusyodokyoNinzuItemLabel = new CItemLabel();
         fusyodokyoNinzuItemLabel.setLocation(new java.awt.Point(158, 69));
         fusyodokyoNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fusyodokyoNinzuItemLabel.setMessage("kojnkjnu.ilabel.fusyodokyo");
      }
      return fusyodokyoNinzuItemLabel;
   }

   /**
    * Third row of the right column, mapped to "fusydtsu".
    */
   protected NumberIntegerSpinner getFusyodokyoNinzuSpinner() {
      if (fusyodokyoNinzuSpinner == null) {
         fusyodokyoNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fusyodokyoNinzuSpinner.setLocation(new java.awt.Point(245, 69));
         fusyodokyoNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         fusyodokyoNinzuSpinner.setMappingPropertyName("fusydtsu");
         fusyodokyoNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               fusyodokyoNinzuSpinnerFocusLostAction(e);
               getParentPanel().changeInputCheckState();
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fusyodokyoNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fusyodokyoNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return fusyodokyoNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fusyodokyoNinzuSpinnerFocusLostAction(EventObject e) {
      // Store-then-compare for fusydtsu.
      NumberIntegerSpinner spinner = getFusyodokyoNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFusydtsu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFusydtsu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFusydtsu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   protected CItemLabel getFuyotokuNinzuItemLabel() {
      if (fuyotokuNinzuItemLabel == null) {
         fuyotokuNinzuItemLabel = new CItemLabel();
         fuyotokuNinzuItemLabel.setLocation(new java.awt.Point(6, 96));
         fuyotokuNinzuItemLabel.setSize(new java.awt.Dimension(81, 21));
         fuyotokuNinzuItemLabel.setMessage("kojnkjnu.ilabel.fuyotoku");
      }
      return fuyotokuNinzuItemLabel;
   }

   /**
    * Fourth row of the left column, the only control on that row, mapped to "futotesu".
    */
   protected NumberIntegerSpinner getFuyotokuNinzuSpinner() {
      if (fuyotokuNinzuSpinner == null) {
         fuyotokuNinzuSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
         fuyotokuNinzuSpinner.setLocation(new java.awt.Point(93, 96));
         fuyotokuNinzuSpinner.setSize(new java.awt.Dimension(50, 21));
         fuyotokuNinzuSpinner.setMappingPropertyName("futotesu");
         fuyotokuNinzuSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
               fuyotokuNinzuSpinnerFocusLostAction(e);
               getParentPanel().changeInputCheckState();
            }
         });
         JFormattedTextField comp = ((JSpinner.DefaultEditor) fuyotokuNinzuSpinner.getEditor()).getTextField();
         comp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
               fuyotokuNinzuSpinnerFocusLostAction(e);
            }
         });
      }
      return fuyotokuNinzuSpinner;
   }

   /**
    * ChangeEvent,FocusEventの実装
    */
   protected void fuyotokuNinzuSpinnerFocusLostAction(EventObject e) {
      // Store-then-compare for futotesu. It is the last of the seven actions, all of which follow
      // the same shape.
      NumberIntegerSpinner spinner = getFuyotokuNinzuSpinner();
      if (getSelectedJKazok() != null) {
         getSelectedJKazok().setFutotesu(spinner.getIntegerValue());
      }
      JKazok beforeJKazok = getSelectedBeforeJKazok();
      if (beforeJKazok == null) {
         return;
      }
      if (e instanceof ChangeEvent) {
         if (spinner.getIntegerValue() != null
               && StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
                     StringUtil.nullToEmpty(beforeJKazok.getFutotesu())) != 0) {
            setChangeFlag(true);
         }
      } else {
         if (StringUtil.nullToEmpty(spinner.getIntegerValue()).compareTo(
               StringUtil.nullToEmpty(beforeJKazok.getFutotesu())) != 0) {
            setChangeFlag(true);
         }
      }
   }

   /**
    * Reports the parent's shared flag. It is true after an edit from any code that sets the
    * parent's flag, not only this panel's spinners.
    */
   public boolean isChanged() {
      return isChangeFlag();
   }

   /**
    * Writes straight through to the parent. This panel keeps no flag of its own, so a null parent
    * here would throw NullPointerException.
    */
   protected void setChangeFlag(boolean changeFlag) {
      getParentPanel().setChangeFlag(changeFlag);
   }

   /**
    * Reads the parent's flag; like setChangeFlag, it needs the parent to be resolvable.
    */
   protected boolean isChangeFlag() {
      return getParentPanel().isChangeFlag();
   }

   /**
    * Collects the single check result through &=. Any further check added with &= would still run
    * even after an earlier one returned false.
    */
   public boolean verify(MessageViewer messageViewer) {
      boolean result = true;
      result &= verifyInput(messageViewer);
      return result;
   }

   protected boolean verifyInput(MessageViewer messageViewer) {
      boolean result = true;
      // 各項目の値チェック
      result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
      return result;
   }

   /**
    * Reads the currently selected JKazok from the parent on each call. A null result makes the
    * actions skip storing the value.
    */
   protected JKazok getSelectedJKazok() {
      return getParentPanel().getSelectedJKazok();
   }

   /**
    * True if any one of the seven spinners reports input. Using |= instead of || means every
    * spinner's isInputed is called, even after one returns true.
    */
   protected boolean isInputed() {
      boolean result = false;
      // Panelから配下の入力支援機能コントロールが入力されているかどうか
      result |= getFuyosyaNinzuSpinner().isInputed();
      result |= getFuyorojinNinzuSpinner().isInputed();
      result |= getFurodokyoNinzuSpinner().isInputed();
      result |= getFuyotokuNinzuSpinner().isInputed();
      result |= getFuyosyogaiNinzuSpinner().isInputed();
      result |= getFusyotokuNinzuSpinner().isInputed();
      result |= getFusyodokyoNinzuSpinner().isInputed();
      return result;
   }

   /**
    * Maps only when the response is a JKazok; any other object is returned unchanged and no
    * component is touched. In both cases the same object that was passed in is returned.
    */
   public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
      if (response instanceof JKazok) {
         // Hands all child components to SwingUtil's mapping, together with the mapping property
         // names set on the spinners.
         SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
      }
      return response;
   }
}
