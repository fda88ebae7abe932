"""Cleanup step: deletes the chunk objects of a document. Input is a CleanupRequest
({documentId, chunks}); output is a CleanupResponse. A failed delete is listed in errors and
never raised, so cleanup cannot fail the document."""
import boto3

s3 = boto3.client('s3')


def handler(event, context):
    deleted = 0
    errors = []
    for chunk in event.get('chunks') or []:
        try:
            s3.delete_object(Bucket=chunk['bucket'], Key=chunk['key'])
            deleted += 1
        except Exception as error:  # noqa: BLE001 - every failure is reported, none raised
            errors.append(f"{chunk.get('chunkId', chunk.get('key'))}: {error}")
    return {'documentId': event.get('documentId'), 'deletedChunks': deleted, 'errors': errors}
