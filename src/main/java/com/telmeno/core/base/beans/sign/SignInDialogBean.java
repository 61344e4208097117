/*
 * Empty data type passed to the support service's sign-in dialog; it has no fields.
 */
package com.telmeno.core.base.beans.sign;

public class SignInDialogBean {
}
