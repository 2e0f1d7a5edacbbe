/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.brarozo.sureportal.models.quaravel;

public class AdvancedSearchProcedureResponse {
}
