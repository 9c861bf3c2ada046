package com.ixrizo.skrecycleview.TimeLine.Data;

/**
 * Timeline row that carries a type, which picks its icon. Like ITimeResource with the type in
 * place of the date and badge.
 */
public interface ITimeResource2 {
    int getType();

    int getTimeLineColor();

    int getTimeLineResource();
}
