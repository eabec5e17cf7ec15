/*
 * Tells whether an item refers to a position or to a company.
 */
package com.veldevik.candidate.data.domain.modeltype;

public enum PositionCompanyType {
    POSITION,
    COMPANY
}
