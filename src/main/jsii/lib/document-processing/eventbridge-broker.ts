import * as events from 'aws-cdk-lib/aws-events';
import { Construct } from 'constructs';

/**
 * An Amazon EventBridge event bus to which document processing publishes each document's final
 * status, with the given event source.
 *
 * Each event has the detail type `Document Processing Status` and the detail
 * `{ documentId, status: 'COMPLETED', classification }` or `{ documentId, status: 'FAILED', error }`.
 */
export class EventbridgeBroker extends Construct {
  /** The event bus. */
  public readonly eventbus: events.EventBus;

  /** @internal */
  public readonly _eventSource: string;

  /**
   * @param eventSource Source of the events published to the bus.
   */
  constructor(scope: Construct, id: string, eventSource: string) {
    super(scope, id);
    this._eventSource = eventSource;
    this.eventbus = new events.EventBus(this, 'EventBus');
  }
}
