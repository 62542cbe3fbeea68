package app.domain.refresh;

/**
 * What asks for a refresh: the periodic timer.
 */
public enum RefreshTrigger {
    PERIODIC
}
