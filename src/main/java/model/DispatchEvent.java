package model;

/** An event that triggers a dispatch. */
public interface DispatchEvent {
}
