/*
 * Empty data type passed to the support service's winning dialogs; it has no fields.
 */
package com.telmeno.core.base.beans;

public class GeneralWinningDialogBean {
}
